/*
 * Builds a card with three rotating background images, a central icon, three small images each
 * with a caption, a car type and message pair, a title, a message and a QR code image. The
 * constructor inflates the layout and looks up the views. init swaps in background images found by
 * name and spins them once. Each setter stores its value and pushes it to its view.
 * setClick(false) takes the content out and tells the host VideoItemFrameLayout to hide its form,
 * so init must have run before it.
 */
package cn.braletor.ott.lib.vca.model.template;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.braletor.ott.lib.vca.R;
import cn.braletor.ott.lib.vca.utils.ResourceUtil;
import cn.braletor.ott.lib.vca.view.VideoItemFrameLayout;

import com.bumptech.glide.Glide;

public class ProductInfoView02 extends FrameLayout {

    private Context context;
    private View inflate;
    private ImageView iv_green;
    private ImageView iv_red;
    private ImageView iv_blue;
    private ImageView iv_icon;
    private TextView tv_msg;
    private RelativeLayout rl_titl;
    private ImageView iv_like;
    private ImageView iv_performance;
    private ImageView iv_explain;
    private TextView tv_like;
    private TextView tv_performance;
    private TextView tv_explain;
    private TextView tv_car_type;
    private TextView tv_car_msg;
    private ImageView iv_qr_code;
    private String icon;
    private String like;
    private String performance;
    private String explain;
    private String car_type;
    private String car_msg;
    private String qr_code;
    private String tv_like_msg;
    private String tv_performance_msg;
    private String tv_explain_msg;
    private String show_type;
    private boolean isClick = false;
    private TextView tv_title;
    private String title;
    private String msg;
    private VideoItemFrameLayout videoItemFrameLayout;
    private String hostUrl;
    private String media_id;
    private String platform_id;

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    /**
     * Passing this as the root attaches the inflated layout to this frame, and the lookups below
     * search that hierarchy; in the layout editor they are skipped and the fields stay null.
     */
    public ProductInfoView02(Context context) {
        super(context);
        this.context = context;
        inflate = View.inflate(context, R.layout.vca_library_product_view02,this);
        if (!isInEditMode()) {
            //背景
            iv_green = inflate.findViewById(R.id.iv_green);
            iv_red = inflate.findViewById(R.id.iv_red);
            iv_blue = inflate.findViewById(R.id.iv_blue);
            //中间的图标
            iv_icon = inflate.findViewById(R.id.iv_pro02_icon);
            //三个tv下面的ImageView
            iv_like = inflate.findViewById(R.id.iv_like);
            iv_performance = inflate.findViewById(R.id.iv_performance);
            iv_explain = inflate.findViewById(R.id.iv_explain);
            //三个tv
            tv_like = inflate.findViewById(R.id.tv_like);
            tv_performance = inflate.findViewById(R.id.tv_performance);
            tv_explain = inflate.findViewById(R.id.tv_explain);
            //车型和msg信息
            tv_car_type = inflate.findViewById(R.id.tv_car_type);
            tv_car_msg = inflate.findViewById(R.id.tv_car_msg);
            //二维码
            iv_qr_code = inflate.findViewById(R.id.iv_car_QRcode);

            //title和msg的background
            tv_title = inflate.findViewById(R.id.tv_titl);
            tv_msg = inflate.findViewById(R.id.tv_msg_01);
            rl_titl = inflate.findViewById(R.id.rl_titl);

        }
    }
    //初始化参数
    public void init(VideoItemFrameLayout videoItemFrameLayout,String hostUrl, Context context, String media_id, String platform_id){
        // Must follow construction, since it writes into the background views looked up there; it
        // also stores the host frame that setClick later relies on.
        this.videoItemFrameLayout = videoItemFrameLayout;
        this.hostUrl = hostUrl;
        this.media_id = media_id;
        this.platform_id = platform_id;
        //替换背景图片
        int green = ResourceUtil.getMipmapId(context,
                "vca_library_green");
        int red = ResourceUtil.getMipmapId(context,
                "vca_library_red");
        int blue = ResourceUtil.getMipmapId(context,
                "vca_library_blue");
        // The three ids were resolved from resource names at runtime through ResourceUtil rather
        // than from R, and each is applied to its matching view.
        iv_green.setImageResource(green);
        iv_red.setImageResource(red);
        iv_blue.setImageResource(blue);
        // One animation turns from 0 to 359 degrees around each view's centre, because both pivots
        // are half of the view's own width and height; for a 200 by 100 view the pivot sits at
        // 100, 50.
        RotateAnimation rotateAnimation = new RotateAnimation(0,+359,Animation.RELATIVE_TO_SELF, 0.5f ,Animation.RELATIVE_TO_SELF, 0.5f);
        // Lasting 500 ms with no repeat set, it runs once. The single object is shared, so all
        // three views start and finish together and keep the final angle.
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);//设置动画播放结束后的状态
        iv_green.startAnimation(rotateAnimation);
        iv_red.startAnimation(rotateAnimation);
        iv_blue.startAnimation(rotateAnimation);

    }
    public boolean isClick() {
        return isClick;
    }

    /**
     * Only false does more than store the flag: it removes the inflated content and hides the
     * host's form, while true just records the state. The host frame comes from init, so this
     * needs init to have run.
     */
    public void setClick(boolean click) {
        isClick = click;
        if(!isClick){
            removeView(inflate);
            videoItemFrameLayout.hideForm();
        }
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        // An empty string leaves the view as it was, while null is not caught by this check. The
        // like, explain, car message, QR code, title, message and caption setters follow the same
        // rule.
        if(!"".equals(icon)){
            Glide.with(context).load(icon).into(iv_icon);
        }
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
        if(!"".equals(like)){
            Glide.with(context).load(like).into(iv_like);
        }
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
        // Unlike the other image setters, this one loads whatever it is given, an empty string
        // included.
        Glide.with(context).load(performance).into(iv_performance);
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
        if(!"".equals(explain)){
            Glide.with(context).load(explain).into(iv_explain);
        }
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
        // A non-empty car type is shown, and this text is marked focusable and asks for focus.
        if(!"".equals(car_type)){
            tv_car_type.setText(car_type);
            tv_car_type.setFocusable(true);
            tv_car_type.requestFocus();
        }
    }

    public String getCar_msg() {
        return car_msg;
    }

    public void setCar_msg(String car_msg) {
        this.car_msg = car_msg;
        if(!"".equals(car_msg)){
            tv_car_msg.setText(car_msg);
        }
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
        if(!"".equals(qr_code)){
            Glide.with(context).load(qr_code).into(iv_qr_code);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        if(!"".equals(title)){
            tv_title.setText(title);
        }
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        if(!"".equals(msg)){
            tv_msg.setText(msg);
        }
    }

    public String getTv_like_msg() {
        return tv_like_msg;
    }

    public void setTv_like_msg(String tv_like_msg) {
        this.tv_like_msg = tv_like_msg;
        if(!"".equals(tv_like_msg)){
            tv_like.setText(tv_like_msg);
        }
    }

    public String getTv_performance_msg() {
        return tv_performance_msg;
    }

    public void setTv_performance_msg(String tv_performance_msg) {
        this.tv_performance_msg = tv_performance_msg;
        if(!"".equals(tv_performance_msg)){
            tv_performance.setText(tv_performance_msg);
        }
    }

    public String getTv_explain_msg() {
        return tv_explain_msg;
    }

    public void setTv_explain_msg(String tv_explain_msg) {
        this.tv_explain_msg = tv_explain_msg;
        if(!"".equals(tv_explain_msg)){
            tv_explain.setText(tv_explain_msg);
        }
    }
}
