/*
 * A brand panel, inflated from vca_library_product_view06, that holds product and brand text in
 * VerticalTextView fields and opens a brand or product link on tap. The constructor finds the
 * child views. initView stores the host, the activity and the ids and sets the content image from
 * a mipmap looked up by name. Only for vca_type 1 does it make the brand logo and the web-address
 * text clickable. onClick matches the tapped view by resource name and passes brandUrl or
 * productUrl, supplied through the setters, to Util.setIntent, while setClick(false) calls the
 * host's hideForm.
 */
package cn.braletor.ott.lib.vca.model.template;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.braletor.ott.lib.vca.R;
import cn.braletor.ott.lib.vca.model.CircleImageView;
import cn.braletor.ott.lib.vca.model.VerticalTextView;
import cn.braletor.ott.lib.vca.utils.ResourceUtil;
import cn.braletor.ott.lib.vca.utils.Util;
import cn.braletor.ott.lib.vca.view.VideoItemFrameLayout;

public class ProductInfoView06 extends FrameLayout implements View.OnClickListener {

    private ImageView iv_sltContent;

    private VerticalTextView productName;
    private VerticalTextView productDes;
    private VerticalTextView webUrl;




    private ImageView productIcon;
    private View inflate;
    private Context context;

    private  String productUrl;
    private String hostUrl;
    private VideoItemFrameLayout videoItemFrameLayout;
    private Activity activity;

    private String media_id;
    private String platform_id;
    private int application_id;
    private String object_id;
    private String show_type;

    /**
     * Public, so outside code can reach the brand container directly once init has found it.
     */
    public RelativeLayout rl_brand;
    private CircleImageView brandLogo;
    private String brandUrl;

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    private boolean isClick = false;

    public ProductInfoView06(Context context) {
        super(context);
        this.context = context;
        inflate = View.inflate(context, R.layout.vca_library_product_view06, this);
        // Skipped in the layout editor, leaving all child fields null.
        if (!isInEditMode()) {
            init();
        }

    }

    /**
     * 视频框初始化
     */
    private void init() {
        rl_brand = inflate.findViewById(R.id.rl_brand);
        iv_sltContent = inflate.findViewById(R.id.iv_sltContent);
        productIcon = inflate.findViewById(R.id.iv_brand_pic_01);
        brandLogo = inflate.findViewById(R.id.iv_brand_logo_02);
        productName = inflate.findViewById(R.id.tv_brand_title_02);
        webUrl = inflate.findViewById(R.id.tv_brand_url_02);
        productDes = inflate.findViewById(R.id.tv_brand_msg_02);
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
        // Only the content image is set here. The text views, product image and brand logo get no
        // data in this method, and the panel's visibility is left as it was.
        int slt_content = ResourceUtil.getMipmapId(mContext, "vca_library_slt_content");
        iv_sltContent.setImageResource(slt_content);

        // For any other vca_type neither tap target has a listener, so both links stay
        // unreachable.
        if(vca_type == 1) {
            brandLogo.setOnClickListener(this);
            webUrl.setOnClickListener(this);
        }
    }

    public boolean isClick() {
        return isClick;
    }

    /**
     * Passing false calls hideForm on the host, so initView must have set videoItemFrameLayout
     * first. Passing true only records the flag.
     */
    public void setClick(boolean click) {
        isClick = click;
        if (!isClick) {
            removeView(inflate);
            videoItemFrameLayout.hideForm();


        }
    }



    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The brand logo opens brandUrl and the web-address text opens productUrl. A URL that is
        // null, empty or only whitespace makes the tap do nothing.
        if(id == ResourceUtil.getId(context,"iv_brand_logo_02")){//品牌链接
            if(brandUrl != null && brandUrl.trim().length() > 0){
                Util.setIntent(activity,brandUrl);
            }
        }else if(id == ResourceUtil.getId(context,"tv_brand_url_02")){//商品链接
            if(productUrl != null && productUrl.trim().length() > 0){
                Util.setIntent(activity,productUrl);
            }
        }
    }

    /**
     * Read at tap time, so the link can be changed after initView without registering the
     * listeners again.
     */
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
}
