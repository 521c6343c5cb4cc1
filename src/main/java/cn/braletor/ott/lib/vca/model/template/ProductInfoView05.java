/*
 * A product panel, inflated from vca_library_product_view05, whose image view can be switched
 * between a logo and a product icon with left and right arrows. The constructor only finds the
 * child views. initView stores the host, the activity and the ids, loads both arrow images and
 * makes the panel visible. It registers arrow taps always, but image taps only for vca_type 1. The
 * two image URLs and the product link come from their setters, which must be called before the
 * taps that read them; both arrows call next, and a tap on the image hands productUrl to
 * Util.setIntent.
 */
package cn.braletor.ott.lib.vca.model.template;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.braletor.ott.lib.vca.R;
import cn.braletor.ott.lib.vca.utils.ResourceUtil;
import cn.braletor.ott.lib.vca.utils.Util;
import cn.braletor.ott.lib.vca.view.VideoItemFrameLayout;

import com.bumptech.glide.Glide;

public class ProductInfoView05 extends FrameLayout implements View.OnClickListener {

    private ImageView productIcon;
    private TextView productName;
    private TextView productDes;
    private ImageView zuo;
    private ImageView you;
    private View inflate;
    /**
     * Used for Glide requests and for resolving view ids by name in onClick.
     */
    Context context;

    /**
     * Loaded by next whenever booNext is false, which includes the first switch.
     */
    private String LogoUrl;
    /**
     * Loaded by next whenever booNext is true, that is, after a successful logo load.
     */
    private  String productIconUrl;


    private  String productUrl;
    private String hostUrl;
    private VideoItemFrameLayout videoItemFrameLayout;
    private Activity activity;

    private String media_id;
    private String platform_id;
    private int application_id;
    private String object_id;
    private String show_type;

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    private boolean isClick = false;

    /***
     * 切换标记：false 时下次显示 LogoUrl；true 时下次显示 productIconUrl
     */
    private boolean  booNext;


    public ProductInfoView05(Context context) {
        super(context);
        this.context = context;
        inflate = View.inflate(context, R.layout.vca_library_product_view05, this);
        // In the layout editor the child lookups are skipped, leaving the view fields null.
        if (!isInEditMode()) {
            init();

        }
    }

    /**
     * 视频框初始化
     */
    private void init() {
        zuo = inflate.findViewById(R.id.iv_zuo_jiantou);
        you = inflate.findViewById(R.id.iv_you_jiantou);
        productIcon = inflate.findViewById(R.id.iv_logo_01);
        productName = inflate.findViewById(R.id.tv_title_02);
        productDes = inflate.findViewById(R.id.tv_msg_02);
    }

    /**
     * 初始化view数据
     * @param videoItemFrameLayout
     * @param hostUrl
     * @param mActivity
     * @param mContext
     * @param media_id
     * @param platform_id
     * @param application_id
     * @param object_id
     * @param vca_type 为 1 时响应点击
     */
    public void initView(VideoItemFrameLayout videoItemFrameLayout,String hostUrl, Activity mActivity, Context mContext, String media_id, String platform_id, int application_id, String object_id,int vca_type) {
        this.videoItemFrameLayout = videoItemFrameLayout;
        this.hostUrl = hostUrl;
        this.activity = mActivity;
        this.media_id = media_id;
        this.platform_id = platform_id;
        this.application_id = application_id;
        this.object_id = object_id;
        int jiantou_zuo = ResourceUtil.getMipmapId(mContext, "vca_library_zuo_jiantou");
        int jiantou_you = ResourceUtil.getMipmapId(mContext, "vca_library_you_jiantou");
        zuo.setImageResource(jiantou_zuo);
        you.setImageResource(jiantou_you);
        setVisibility(VISIBLE);
        // Arrows respond whatever the vca_type, so switching images works even when tapping the
        // image itself does nothing.
        zuo.setOnClickListener(this);
        you.setOnClickListener(this);
        if(vca_type == 1) {
            productIcon.setOnClickListener(this);
        }
    }

    public boolean isClick() {
        return isClick;
    }

    /**
     * Passing false calls hideForm on the host, so initView must run first to set
     * videoItemFrameLayout. Passing true only records the flag.
     */
    public void setClick(boolean click) {
        isClick = click;
        if (!isClick) {
            removeView(inflate);
            videoItemFrameLayout.hideForm();


        }
    }



    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setLogoUrl(String LogoUrl) {
        this.LogoUrl = LogoUrl;
    }

    public void setProductIconUrl(String productIconUrl) {
        this.productIconUrl = productIconUrl;
    }

    public void setApplication_id(int application_id) {
        this.application_id = application_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public int getApplication_id() {
        return application_id;
    }

    public String getObject_id() {
        return object_id;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both arrows advance the same alternation, so the direction pressed has no effect. For
        // example, pressing left and then right from the start loads LogoUrl and then
        // productIconUrl.
        if(id == ResourceUtil.getId(context,"iv_zuo_jiantou")){//LOGO/URL左图标
            next();

        }else if(id == ResourceUtil.getId(context,"iv_you_jiantou")){//LOGO/URL右图标
            next();

        }else if(id == ResourceUtil.getId(context,"iv_logo_01")){

            // Null, empty and whitespace-only URLs are ignored. This branch is reached only when
            // initView was given vca_type 1.
            if(productUrl != null && productUrl.trim().length() > 0){
                Util.setIntent(activity,productUrl);
            }
        }

    }
    /**
     * Alternates productIcon between LogoUrl and productIconUrl, starting with LogoUrl. If the URL
     * due next is unset or empty, nothing loads and the flag stays put. The following press tries
     * that same URL again.
     */
    public void next(){
        if(!booNext){
            if(LogoUrl == null || "".equals(LogoUrl)){
                return;
            }
            // Only next loads into productIcon in this class, so the image view keeps what the
            // layout gives it until the first successful switch.
            Glide.with(context).load(LogoUrl).into(productIcon);
        }else{
            if(productIconUrl == null || "".equals(productIconUrl)){
                return;
            }
            Glide.with(context).load(productIconUrl).into(productIcon);
        }
        booNext = !booNext;
    }
}
