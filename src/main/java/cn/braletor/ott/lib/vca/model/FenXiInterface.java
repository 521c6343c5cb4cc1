/*
 * Sends statistics events to a server as HTTP requests whose responses are ignored: most methods
 * POST form fields to baseUrl plus a path from UrlDetails, while fenxiPV and fenxiClick GET a full
 * URL given by the caller. One shared instance is handed out by getInstance, and each call there
 * also replaces baseUrl. The instance keeps viewId and objectId between calls: a viewId of -1
 * makes most methods return without sending, and fenxiObjectOpen or fenxiBubbleScount must store
 * an objectId before fenxiObjectClose, fenxiObjectClick or fenxiRelationInfoJump will send
 * anything. Requests run through OkHttpUtils callbacks, so every method returns at once, before
 * its request finishes.
 */
package cn.braletor.ott.lib.vca.model;

import android.content.Context;
import android.util.Log;

import cn.braletor.ott.lib.vca.utils.GetClientIP;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FenXiInterface {

    /**
     * Shared by all requests; because getInstance overwrites it, the most recent caller's base URL
     * is used for every later POST.
     */
    private String baseUrl;
    /**
     * Created lazily on the first getInstance call and reused afterward.
     */
    private static FenXiInterface instance = null;
    /**
     * Last object id stored by fenxiObjectOpen or fenxiBubbleScount; null at first, which blocks
     * close, click and jump events.
     */
    private String objectId;
    /**
     * Starts at Java's default of 0; the value -1 suppresses open-object, close, click and bubble
     * events, and any other value is sent as the "view_id" string.
     */
    private int viewId;


    public static FenXiInterface getInstance(String baseUrl) {
        if (null == instance) {
            instance = new FenXiInterface();
        }
        instance.baseUrl = baseUrl;
        return instance;
    }

    /**
     * Sent with no viewId or objectId guard; the callbacks are empty, so a failed request is
     * dropped without any log.
     */
    public void fenxiOpen(Context mContext, String media_id, String platform_id) {
        OkHttpUtils.post().url(baseUrl + UrlDetails.OpenVideo)
                .addParams("media_id", media_id)
                .addParams("platform_id", platform_id)
                .addParams("user_IP", GetClientIP.getclientIp(mContext))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }


    /**
     * Returns without sending when viewId is -1; otherwise posts the video-close event with viewId
     * turned into a string.
     */
    public void fenxiVideoClose(Context mContext, String media_id, String platform_id) {
        if (viewId == -1) {
            return;
        }
        OkHttpUtils.post().url(baseUrl + UrlDetails.CloseVideo)
                .addParams("media_id", media_id)
                .addParams("platform_id", platform_id)
                .addParams("user_IP", GetClientIP.getclientIp(mContext))
                .addParams("view_id", viewId + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }

                });
    }

    /**
     * application_type is always the fixed value "relatedinforapp"; application_id is sent as its
     * decimal string.
     */
    public void fenxiObjectOpen(String objectId, int application_id, Context mContext, String media_id, String platform_id) {
        if (viewId == -1) {
            return;
        }
        // Stored before sending. fenxiObjectClose, fenxiObjectClick and fenxiRelationInfoJump read
        // this field in their guards and send nothing while it is null or "-1".
        this.objectId = objectId;
        OkHttpUtils.post().url(baseUrl + UrlDetails.OpenObj)
                .addParams("media_id", media_id)
                .addParams("platform_id", platform_id)
                .addParams("user_IP", GetClientIP.getclientIp(mContext))
                .addParams("view_id", viewId + "")
                .addParams("application_type", "relatedinforapp")
                .addParams("application_id", application_id + "")
                .addParams("object_id", objectId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }

    /**
     * Guard reads the stored field, but object_id is taken from the objectId parameter, so the id
     * sent can differ from the one last opened.
     */
    public void fenxiObjectClose(Context mContext, String media_id, String platform_id, int application_id, String objectId) {
        if (viewId == -1 || this.objectId == null || this.objectId.equals("-1")) {
            return;
        }
        OkHttpUtils.post().url(baseUrl + UrlDetails.CloseObj)
                .addParams("media_id", media_id)
                .addParams("platform_id", platform_id)
                .addParams("user_IP", GetClientIP.getclientIp(mContext))
                .addParams("view_id", viewId + "")
                .addParams("application_type", "relatedinforapp")
                .addParams("application_id", application_id + "")
                .addParams("object_id", objectId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }


    /**
     * Unlike close and jump, object_id here is the stored field, because this method has no
     * objectId parameter.
     */
    public void fenxiObjectClick(int operation_type, String id, String info, String showType, String arrayId, Context mContext, String media_id, String platform_id) {
        if (viewId == -1 || this.objectId == null || this.objectId.equals("-1")) {
            return;
        }
        OkHttpUtils.post().url(baseUrl + UrlDetails.OpenObjDetail)
                .addParams("media_id", media_id)
                .addParams("platform_id", platform_id)
                .addParams("user_IP", GetClientIP.getclientIp(mContext))
                .addParams("view_id", viewId + "")
                .addParams("show_type", showType)
                .addParams("array_id", arrayId)
                .addParams("object_id", objectId)
                .addParams("operation_content", operation_type + "&&" + id + "&&" + info)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }


    /**
     * Checks only the stored objectId, not viewId, and sends neither user_IP nor view_id;
     * object_id comes from the parameter.
     */
    public void fenxiRelationInfoJump(String media_id, String platform_id, int application_id, String objectId, String jumpsInfo) {
        if (this.objectId == null || this.objectId.equals("-1")) {
            return;
        }
        OkHttpUtils.post().url(baseUrl + UrlDetails.RelationInfoJump)
                .addParams("media_id", media_id)
                .addParams("platform_id", platform_id)
                .addParams("application_id", application_id + "")
                .addParams("object_id", objectId)
                .addParams("jumps_info", jumpsInfo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }

    /**
     * Same form fields as fenxiObjectOpen, sent to the bubble-count path; it also stores objectId,
     * so a bubble event alone unlocks later close, click and jump events.
     */
    public void fenxiBubbleScount(String objectId, int application_id, Context mContext, String media_id, String platform_id) {
        if (viewId == -1) {
            return;
        }
        this.objectId = objectId;
        OkHttpUtils.post().url(baseUrl + UrlDetails.OpenBubble)
                .addParams("media_id", media_id)
                .addParams("platform_id", platform_id)
                .addParams("user_IP", GetClientIP.getclientIp(mContext))
                .addParams("view_id", viewId + "")
                .addParams("application_type", "relatedinforapp")
                .addParams("application_id", application_id + "")
                .addParams("object_id", objectId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }

    /**
     * Uses the given URL as is, without baseUrl, and needs no stored state.
     */
    public void fenxiPV(String url) {
        try {
            // Exceptions thrown while building or enqueuing are caught below and printed; failures
            // reported through the callback are logged instead.
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // getMessage() may be null, in which case string concatenation logs the word
                    // "null".
                    Log.e("vca", "---fenxiPV----" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 点击曝光数据分析
     * @param url
     */
    public void fenxiClick(String url) {
        // Behaves like fenxiPV and differs only in the log label, so errors from the two can be
        // told apart in the "vca" log.
        try {
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("vca", "---fenxiClick----" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
