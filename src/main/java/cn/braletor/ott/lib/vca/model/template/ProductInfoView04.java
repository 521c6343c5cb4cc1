/*
 * A product and brand overlay panel, inflated from vca_library_product_view04 into this
 * FrameLayout. The constructor finds the child views and starts two looping arrow-slide
 * animations. initView must then supply the host VideoItemFrameLayout, the activity and the ids,
 * set the arrow images and, for vca_type 1, make the fan-count and description texts tappable.
 * onClick matches the tapped view by resource name and passes the brand or product URL, supplied
 * through the setters, to Util.setIntent. setClick(false) hands off to the host's hideForm, so it
 * depends on initView having run first.
 */
package cn.braletor.ott.lib.vca.model.template;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.braletor.ott.lib.vca.R;
import cn.braletor.ott.lib.vca.model.CircleImageView;
import cn.braletor.ott.lib.vca.utils.DisplayUtil;
import cn.braletor.ott.lib.vca.utils.ResourceUtil;
import cn.braletor.ott.lib.vca.utils.Util;
import cn.braletor.ott.lib.vca.view.VideoItemFrameLayout;

public class ProductInfoView04 extends FrameLayout implements View.OnClickListener {

    private ImageView productIcon;
    private TextView productName;
    private TextView productDes;
    private TextView brandName;
    private TextView brandFans;
    private ImageView jiantou01;
    private ImageView jiantou02;
    private ImageView jiantou03;
    private ImageView jiantou04;
    private View inflate;
    private Context context;

    /**
     * Multiplier for the arrow slide distance. init reads it once, while it is still 1, so the
     * arrows travel dip2px(16) pixels, and changing it later does not change the running
     * animations.
     */
    private float scale =1;

    public LinearLayout ll_brand;

    private CircleImageView brandLogo;

    private  String productUrl;
    private String hostUrl;
    private VideoItemFrameLayout videoItemFrameLayout;
    private Activity activity;

    private String media_id;
    private String platform_id;
    private int application_id;
    private String object_id;
    private String show_type;
    private String brandUrl;

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    /**
     * Last value passed to setClick. It starts false and is read back only through isClick.
     */
    private boolean isClick = false;

    public ProductInfoView04(Context context) {
        super(context);
        this.context = context;
        // The layout is attached to this FrameLayout because this view is passed as root, and init
        // looks up every child through the returned view.
        inflate = View.inflate(context, R.layout.vca_library_product_view04, this);
        // Skipped in the layout editor, so no lookups or animations run there and the view fields
        // stay null.
        if (!isInEditMode()) {
            init();
        }

    }

    /**
     * 视频框初始化
     */
    private void init() {
        ll_brand = inflate.findViewById(R.id.ll_brand_01);
        brandLogo = inflate.findViewById(R.id.iv_logo);
        brandName = inflate.findViewById(R.id.tv_name);
        brandFans = inflate.findViewById(R.id.tv_num_fans);
        jiantou01 = inflate.findViewById(R.id.iv_jiantou01);
        jiantou02 = inflate.findViewById(R.id.iv_jiantou02);
        // Slides the second arrow from 0 to 16 dp left (dip2px of scale times -16, with scale 1)
        // over 2000 ms, slowing toward the end. With a repeat count of 10000 it plays 10001 times,
        // about 5.6 hours, jumping back to 0 at each restart.
        ObjectAnimator objectAnimator02 = ObjectAnimator.ofFloat(jiantou02, "translationX", 0f, DisplayUtil.dip2px(context, scale * -16f));
        objectAnimator02.setDuration(2000);
        objectAnimator02.setInterpolator(new DecelerateInterpolator());
        objectAnimator02.setRepeatCount(10000);
        objectAnimator02.start();

        productName = inflate.findViewById(R.id.tv_title);
        jiantou03 = inflate.findViewById(R.id.iv_jiantou03);
        jiantou04 = inflate.findViewById(R.id.iv_jiantou04);
        // Same slide as the second arrow, applied to the fourth one. Arrows one and three get no
        // animation.
        ObjectAnimator objectAnimator04 = ObjectAnimator.ofFloat(jiantou04, "translationX", 0f, DisplayUtil.dip2px(context, scale * -16f));
        objectAnimator04.setDuration(2000);
        objectAnimator04.setInterpolator(new DecelerateInterpolator());
        objectAnimator04.setRepeatCount(10000);
        objectAnimator04.start();

        productIcon = inflate.findViewById(R.id.iv_msg_image);
        productDes = inflate.findViewById(R.id.tv_msg);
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
    public void initView(VideoItemFrameLayout videoItemFrameLayout, String hostUrl, Activity mActivity, Context mContext, String media_id, String platform_id, int application_id, String object_id,int vca_type) {
        this.videoItemFrameLayout = videoItemFrameLayout;
        this.hostUrl = hostUrl;
        this.activity = mActivity;
        this.media_id = media_id;
        this.platform_id = platform_id;
        this.application_id = application_id;
        this.object_id = object_id;
        setVisibility(VISIBLE);
        // One left-arrow mipmap, resolved by name, is shared by all four arrow views, including
        // the two that have been animating since init.
        int jiantou = ResourceUtil.getMipmapId(mContext, "vca_library_zuo_jiantou");
        jiantou01.setImageResource(jiantou);
        jiantou02.setImageResource(jiantou);
        jiantou03.setImageResource(jiantou);
        jiantou04.setImageResource(jiantou);
        // For any other vca_type no listener is registered, so onClick never fires and neither URL
        // is opened.
        if(vca_type == 1) {
            brandFans.setOnClickListener(this);
            productDes.setOnClickListener(this);
        }
    }




    public boolean isClick() {
        return isClick;
    }

    /**
     * Only false does more than store the flag: it calls hideForm on the host. initView must have
     * set videoItemFrameLayout first, or this throws a NullPointerException.
     */
    public void setClick(boolean click) {
        isClick = click;
        if (!isClick) {
            removeView(inflate);
            videoItemFrameLayout.hideForm();


        }
    }


    /**
     * Returning true consumes every touch that reaches this panel, so the event does not go on to
     * the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setBrandUrl(String brandUrl) {
        this.brandUrl = brandUrl;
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
        // Ids are resolved by resource name on each tap rather than through R.id. A tap is ignored
        // when the matching URL is null or exactly the empty string.
        if(id == ResourceUtil.getId(context,"tv_msg")){//商品详情
            if(productUrl != null && !productUrl.equals("")) {
                Util.setIntent(activity,productUrl);
            }
        }else if(id == ResourceUtil.getId(context,"tv_num_fans")){//品牌链接
            if(getBrandUrl() != null && !getBrandUrl().equals("")) {
                Util.setIntent(activity, getBrandUrl());
            }
        }
    }
}
