/*
 * Builds a product card inside a frame. The constructor inflates a fixed layout into this view and
 * looks up an icon image, three text views and a QR code image. Each setter then stores its value
 * and pushes it into the matching view: text goes straight to a TextView, and image addresses are
 * loaded with Glide. init hands over the owning VideoItemFrameLayout and, for one flag
 * combination, makes the card close itself on click.
 */
package cn.braletor.ott.lib.vca.model.template;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.braletor.ott.lib.vca.R;
import cn.braletor.ott.lib.vca.view.VideoItemFrameLayout;

import com.bumptech.glide.Glide;

public class ProductInfoView01 extends FrameLayout {
    private Context context;
    private View inflate;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_money;
    private TextView tv_stock;
    private ImageView iv_qRcode;
    private String title;
    private String money;
    private String stock;
    private String qrCode;
    private String icon;
    private String show_type;
    private VideoItemFrameLayout videoItemFrameLayout;
    private String hostUrl;
    private Activity activity;
    private String media_id;
    private String platform_id;
    private int application_id;
    private String object_id;

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    /**
     * Enabled and focusable are set so the card itself can take focus. Passing this as the root
     * attaches the inflated layout to this frame, and in the layout editor the child views are not
     * looked up and stay null.
     */
    public ProductInfoView01(Context context) {
        super(context);
        this.setEnabled(true);
        this.setFocusable(true);
        this.context = context;
        inflate = View.inflate(context, R.layout.vca_library_product_view01,this);
        if (!isInEditMode()) {
            iv_icon = inflate.findViewById(R.id.iv_detail_pri);
            tv_title = inflate.findViewById(R.id.tv_title_01);
            tv_money = inflate.findViewById(R.id.tv_money);
            tv_stock = inflate.findViewById(R.id.tv_stock);
            iv_qRcode = inflate.findViewById(R.id.iv_QRcode);
        }

    }
    public void init(final VideoItemFrameLayout videoItemFrameLayout,String hostUrl,Activity activity,final Context context,String media_id,String platformId,int isBlack,boolean isTrue){
        this.videoItemFrameLayout = videoItemFrameLayout;
        this.hostUrl = hostUrl;
        this.media_id = media_id;
        this.activity = activity;
        this.platform_id = platformId;
        // Only isBlack equal to 1 together with isTrue installs the close handler; for example
        // isBlack 0, or isTrue false, leaves the card with no click action from this method. The
        // context argument is not stored, so Glide keeps using the constructor's Context.
        if(isBlack == 1 && isTrue){
            inflate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler acts only while the inflated content is visible: it detaches it
                    // from this frame and then asks the host frame to hide its form.
                    if(inflate.getVisibility() == View.VISIBLE){
                        ProductInfoView01.this.removeView(inflate);
                        videoItemFrameLayout.hideForm();
                    }
                }
            });
        }
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // An empty string keeps whatever the view already shows, while null passes this check and
        // is handed on; the money, stock, QR code and icon setters follow the same rule.
        if(!"".equals(title)){
            tv_title.setText(title);
        }
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        if(!"".equals(money)){
            tv_money.setText(money);
        }
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
        if(!"".equals(stock)){
            tv_stock.setText(stock);
        }
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
        if(!"".equals(qrCode)){
            // Glide loads the address asynchronously with the stored Context and fills the QR
            // image when it is ready.
            Glide.with(context).load(qrCode).into(iv_qRcode);
        }
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        if(!"".equals(icon)){
            Glide.with(context).load(icon).into(iv_icon);
        }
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
