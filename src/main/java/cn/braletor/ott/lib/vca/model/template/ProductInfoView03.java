/*
 * Builds a card with an account header (avatar, name, fans and info text) and four clickable
 * pictures, each with a caption and a link address. The constructor inflates the layout and looks
 * up the views. Setters store their values, loading pictures through Glide and writing text
 * straight into the views, while link addresses are only stored. init wires clicks with this class
 * as the listener for the four pictures. onClick maps the clicked view to its picture, caption and
 * link and hands them to urlClick, which opens the link through Util.setIntent when it is not
 * empty.
 */
package cn.braletor.ott.lib.vca.model.template;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.braletor.ott.lib.vca.R;
import cn.braletor.ott.lib.vca.utils.ResourceUtil;
import cn.braletor.ott.lib.vca.utils.Util;
import cn.braletor.ott.lib.vca.view.VideoItemFrameLayout;

import com.bumptech.glide.Glide;

public class ProductInfoView03 extends FrameLayout implements View.OnClickListener {

    private View inflate;
    //微博账号个人详细信息
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_fans;
    private LinearLayout ll_weibo;
    private TextView tv_weibo_info;
    //四个广告点
    private ImageView iv_pic_01;
    private ImageView iv_pic_02;
    private ImageView iv_pic_03;
    private ImageView iv_pic_04;

    private String head;
    private String name;
    private String fans;
    private String weiboInfo;
    private String url01;
    private String url02;
    private String url03;
    private String url04;
    private String picture01;
    private String text01;
    private String picture02;
    private String text02;
    private String picture03;
    private String text03;
    private String picture04;
    private String text04;

    private String show_type;
    private Context context;

    private TextView tv_text_01;    //广告点下方文字
    private TextView tv_text_02;
    private TextView tv_text_03;
    private TextView tv_text_04;
    private boolean isClick = false;
    private VideoItemFrameLayout videoItemFrameLayout;
    private String hostUrl;
    private Activity activity;
    private String media_id;
    private String platform_id;
    private int application_id;

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    private String object_id;

    public int getApplication_id() {
        return application_id;
    }

    public void setApplication_id(int application_id) {
        this.application_id = application_id;
    }


    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public ProductInfoView03(Context context) {
        super(context);
        this.context = context;
        // Passing this as the root attaches the layout to this frame; in the layout editor the
        // lookups below are skipped and the fields stay null.
        inflate = View.inflate(context, R.layout.vca_library_product_view03,this);
        if (!isInEditMode()) {
            //微博账号个人详细信息
            iv_head = inflate.findViewById(R.id.head1);
            tv_name = inflate.findViewById(R.id.name1);
            tv_fans = inflate.findViewById(R.id.fans1);
            ll_weibo = inflate.findViewById(R.id.weibo1);
            tv_weibo_info = inflate.findViewById(R.id.weibo_info1);
            //四个广告点图片
            iv_pic_01 = inflate.findViewById(R.id.iv_pic_01);
            iv_pic_02 = inflate.findViewById(R.id.iv_pic_02);
            iv_pic_03 = inflate.findViewById(R.id.iv_pic_03);
            iv_pic_04 = inflate.findViewById(R.id.iv_pic_04);
            //四个广告点文字
            tv_text_01 = inflate.findViewById(R.id.tv_text_01);
            tv_text_02 = inflate.findViewById(R.id.tv_text_02);
            tv_text_03 = inflate.findViewById(R.id.tv_text_03);
            tv_text_04 = inflate.findViewById(R.id.tv_text_04);
        }
    }
//初始化参数
    public void init(final VideoItemFrameLayout videoItemFrameLayout,String hostUrl, Activity activity, final Context context, String media_id, String platformId, int isBlack,boolean isTrue){
        // Stores the host frame and the Activity later used to open links. With isBlack other than
        // 1 nothing is wired, so neither the pictures nor the content react to clicks. With 1 the
        // pictures always get this class as their listener, and isTrue additionally adds the
        // close-on-click handler on the content.
        this.videoItemFrameLayout = videoItemFrameLayout;
        this.hostUrl = hostUrl;
        this.media_id = media_id;
        this.activity = activity;
        this.platform_id = platformId;
        if(isBlack == 1){
            //四个图片的点击事件
            iv_pic_01.setOnClickListener(this);
            iv_pic_02.setOnClickListener(this);
            iv_pic_03.setOnClickListener(this);
            iv_pic_04.setOnClickListener(this);
            if(isTrue){
                inflate.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Acts only while the content is visible, detaching it from this frame and
                        // then asking the host frame to hide its form.
                        if(inflate.getVisibility() == View.VISIBLE){
                            ProductInfoView03.this.removeView(inflate);
                            videoItemFrameLayout.hideForm();
                        }
                    }
                });
            }
        }

    }

    public boolean isClick() {
        return isClick;
    }

    /**
     * false removes the content and hides the host's form, while true only records the flag; init
     * must have supplied the host frame first.
     */
    public void setClick(boolean click) {
        isClick = click;
        if(!isClick){
            removeView(inflate);
            videoItemFrameLayout.hideForm();
        }
    }

    @Override
    public void onClick(View v) {
        // Picture ids are looked up by resource name on every click instead of through R, and they
        // are compared in order; a view whose id matches none of the four is ignored. For example,
        // a click on the third picture passes its view, its caption view and the stored text,
        // picture and link for slot 3.
        int id = v.getId();
        if(id == ResourceUtil.getId(context, "iv_pic_01")){
            urlClick(iv_pic_01,tv_text_01,getText01(),getPicture01(),getUrl01());
        }else if(id == ResourceUtil.getId(context, "iv_pic_02")){
            urlClick(iv_pic_02,tv_text_02,getText02(),getPicture02(),getUrl02());
        }else if(id == ResourceUtil.getId(context, "iv_pic_03")){
            urlClick(iv_pic_03,tv_text_03,getText03(),getPicture03(),getUrl03());
        }else if(id == ResourceUtil.getId(context, "iv_pic_04")){
            urlClick(iv_pic_04,tv_text_04,getText04(),getPicture04(),getUrl04());
        }
    }
    //点击广告点时跳转地址
    private void urlClick(ImageView iv_pic, TextView tv_text, String text, String picture, String url) {

        // Links are read through the getters at click time, so setUrl calls made after init still
        // take effect. TextUtils.isEmpty treats null and an empty string alike, and either one
        // skips both the intent and the focus change. Otherwise the link is opened with the
        // Activity from init, and the clicked picture is made focusable and asked for focus.
        if(!TextUtils.isEmpty(url)){
            Util.setIntent(activity,url);
            iv_pic.setFocusable(true);
            iv_pic.requestFocus();
        }
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        // These setters have no empty-string check, so an empty or null value is passed straight
        // on to Glide or setText.
        this.head = head;
        Glide.with(context).load(head).into(iv_head);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        tv_name.setText(name);
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
        tv_fans.setText(fans);
    }

    public String getWeiboInfo() {
        return weiboInfo;
    }

    public void setWeiboInfo(String weiboInfo) {
        this.weiboInfo = weiboInfo;
        tv_weibo_info.setText(weiboInfo);
    }

    public void setPicture01(String picture01) {
        this.picture01 = picture01;
        Glide.with(context).load(picture01).into(iv_pic_01);
    }

    public void setText01(String text01) {
        this.text01 = text01;
        tv_text_01.setText(text01);
    }

    /**
     * Only stored here; it is read when its picture is clicked.
     */
    public void setUrl01(String url01) {
        this.url01 = url01;
    }

    public void setPicture02(String picture02) {
        this.picture02 = picture02;
        Glide.with(context).load(picture02).into(iv_pic_02);
    }

    public void setText02(String text02) {
        this.text02 = text02;
        tv_text_02.setText(text02);
    }

    public void setUrl02(String url02) {
        this.url02 = url02;
    }

    public void setPicture03(String picture03) {
        this.picture03 = picture03;
        Glide.with(context).load(picture03).into(iv_pic_03);
    }

    public void setText03(String text03) {
        this.text03 = text03;
        tv_text_03.setText(text03);
    }

    public void setUrl03(String url03) {
        this.url03 = url03;
    }

    public void setPicture04(String picture04) {
        this.picture04 = picture04;
        Glide.with(context).load(picture04).into(iv_pic_04);
    }

    public void setText04(String text04) {
        this.text04 = text04;
        tv_text_04.setText(text04);
    }

    public void setUrl04(String url04) {
        this.url04 = url04;
    }

    public String getUrl01() {
        return url01;
    }

    public String getUrl02() {
        return url02;
    }

    public String getUrl03() {
        return url03;
    }

    public String getUrl04() {
        return url04;
    }

    public String getPicture01() {
        return picture01;
    }

    public String getText01() {
        return text01;
    }

    public String getPicture02() {
        return picture02;
    }

    public String getText02() {
        return text02;
    }

    public String getPicture03() {
        return picture03;
    }

    public String getText03() {
        return text03;
    }

    public String getPicture04() {
        return picture04;
    }

    public String getText04() {
        return text04;
    }

}
