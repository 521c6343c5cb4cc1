/*
 * Builds each ProductInfoView card in a Robolectric Activity and checks what a user sees and what
 * clicks do. It covers texts from the setters, images loaded by Glide from a local file or a
 * MockWebServer, URLs opened through ACTION_VIEW intents, and closing, which takes the card off
 * its VideoItemFrameLayout. setUp makes the server answer every path with one PNG. The helpers
 * drive the main looper, read Robolectric's record of started activities and check that a closed
 * card has no parent. Cards 04 to 06 open URLs only when the last initView argument is 1, not 0.
 */
package cn.braletor.ott.lib.vca.model.template;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.braletor.ott.lib.vca.R;
import cn.braletor.ott.lib.vca.view.VideoItemFrameLayout;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Each card as a host Activity shows it: created with the Activity, added to a
 * VideoItemFrameLayout, then initialised and filled through its setters.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductInfoViewTest {

    /**
     * A real PNG from the library's resources, read relative to the module directory; it serves as
     * a local path for some image setters and as every server reply.
     */
    private static final File IMAGE = new File("src/main/res/mipmap/vca_library_red.png");

    @Rule
    public final MockWebServer server = new MockWebServer();

    private Activity activity;
    private VideoItemFrameLayout frame;

    @Before
    public void setUp() throws Exception {
        final byte[] png = Files.readAllBytes(IMAGE.toPath());
        // One reply for all paths, so any image URL a card asks for decodes, and the tests check
        // only which path was requested.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(png));
            }
        });
        // setup takes the activity through create, start and resume, so it can show the frame and
        // start activities.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new VideoItemFrameLayout(activity);
        activity.setContentView(frame);
    }

    /**
     * Adds the card to the frame first, so closing has a parent to remove it from, and returns it
     * so calls can chain.
     */
    private <T extends View> T show(T card) {
        frame.addView(card);
        return card;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until Glide has set an image on the view. */
    private static void assertLoaded(View card, int id) throws InterruptedException {
        ImageView view = card.findViewById(id);
        // Glide finishes its work off the main thread, so the loop alternates idling the looper
        // and sleeping; after 10 seconds the still-null drawable fails the assert.
        long deadline = System.currentTimeMillis() + 10000;
        while (view.getDrawable() == null && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(view.getDrawable());
    }

    private static void assertImage(View card, int id, int mipmap) {
        // Robolectric records the resource id a drawable was created from, so this checks which
        // mipmap the card set, not just that one is shown.
        assertEquals(mipmap, shadowOf(((ImageView) card.findViewById(id)).getDrawable()).getCreatedFromResId());
    }

    private void assertOpened(String url) {
        // getNextStartedActivity takes an intent off Robolectric's record, so each opening is
        // checked once and later checks see only newer ones.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private void assertNothingOpened() {
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void assertClosed(View card) {
        // hideForm removes every child of the frame, so a closed card has no parent left.
        assertNull(card.getParent());
    }

    @Test
    public void card01ShowsItsDataAndClosesOnClick() throws Exception {
        ProductInfoView01 card = show(new ProductInfoView01(activity));
        // The last argument true lets a click on the card close it; the second card passes false
        // and stays on screen.
        card.init(frame, "host", activity, activity, "m", "p", 1, true);
        card.setTitle("Tea");
        card.setMoney("9.9");
        card.setStock("12");
        // The icon comes from a local file, so the only request the server sees is the QR code's.
        card.setIcon(IMAGE.getAbsolutePath());
        card.setQrCode(server.url("/qr.png").toString());

        assertEquals("Tea", text(card, R.id.tv_title_01));
        assertEquals("9.9", text(card, R.id.tv_money));
        assertEquals("12", text(card, R.id.tv_stock));
        assertLoaded(card, R.id.iv_detail_pri);
        assertLoaded(card, R.id.iv_QRcode);
        assertEquals("/qr.png", server.takeRequest().getPath());

        card.performClick();
        assertClosed(card);

        ProductInfoView01 notClosable = show(new ProductInfoView01(activity));
        notClosable.init(frame, "host", activity, activity, "m", "p", 1, false);
        notClosable.performClick();
        assertSame(frame, notClosable.getParent());
    }

    @Test
    public void card02RotatesItsBackgroundsShowsItsDataAndCloses() throws Exception {
        ProductInfoView02 card = show(new ProductInfoView02(activity));
        card.init(frame, "host", activity, "m", "p");
        // Each pair is a background view and the mipmap it must show; every one also carries a
        // RotateAnimation.
        int[][] backgrounds = {{R.id.iv_green, R.mipmap.vca_library_green},
                {R.id.iv_red, R.mipmap.vca_library_red}, {R.id.iv_blue, R.mipmap.vca_library_blue}};
        for (int[] background : backgrounds) {
            assertImage(card, background[0], background[1]);
            assertTrue(card.findViewById(background[0]).getAnimation() instanceof RotateAnimation);
        }

        card.setIcon(IMAGE.getAbsolutePath());
        card.setLike(server.url("/like.png").toString());
        card.setTv_like_msg("Like");
        card.setCar_type("SUV");
        card.setCar_msg("Seven seats");
        card.setTitle("New model");
        card.setMsg("Out now");
        card.setQr_code(IMAGE.getAbsolutePath());
        assertEquals("Like", text(card, R.id.tv_like));
        assertEquals("SUV", text(card, R.id.tv_car_type));
        assertEquals("Seven seats", text(card, R.id.tv_car_msg));
        assertEquals("New model", text(card, R.id.tv_titl));
        assertEquals("Out now", text(card, R.id.tv_msg_01));
        assertLoaded(card, R.id.iv_pro02_icon);
        assertLoaded(card, R.id.iv_like);
        assertLoaded(card, R.id.iv_car_QRcode);

        // setClick(false) is what closes this card; init here takes no closing flag.
        card.setClick(false);
        assertClosed(card);
    }

    @Test
    public void card03OpensItsPicturesUrlsAndCloses() throws Exception {
        ProductInfoView03 card = show(new ProductInfoView03(activity));
        card.init(frame, "host", activity, activity, "m", "p", 1, true);
        card.setHead(IMAGE.getAbsolutePath());
        card.setName("Shop");
        card.setFans("100");
        card.setWeiboInfo("Daily deals");
        // Only the first picture gets a URL; clicking the second, which has none, must open
        // nothing.
        card.setPicture01(server.url("/pic01.png").toString());
        card.setText01("Shoes");
        card.setUrl01("http://example.com/shoes");
        assertEquals("Shop", text(card, R.id.name1));
        assertEquals("100", text(card, R.id.fans1));
        assertEquals("Daily deals", text(card, R.id.weibo_info1));
        assertEquals("Shoes", text(card, R.id.tv_text_01));
        assertLoaded(card, R.id.head1);
        assertLoaded(card, R.id.iv_pic_01);

        card.findViewById(R.id.iv_pic_01).performClick();
        assertOpened("http://example.com/shoes");
        card.findViewById(R.id.iv_pic_02).performClick();
        assertNothingOpened();

        // A click on the card closes it; once re-added, setClick(false) closes it again, so both
        // ways reach hideForm.
        card.performClick();
        assertClosed(card);
        show(card).setClick(false);
        assertClosed(card);
    }

    @Test
    public void card04SlidesTwoArrowsOpensItsUrlsAndCloses() {
        // Frames come only as the clock is moved on, not all of the arrows' 10001 rounds at once.
        ShadowChoreographer.setPaused(true);
        ProductInfoView04 card = show(new ProductInfoView04(activity));
        // The last argument 1 lets the card's views open URLs; the inert card below passes 0 and
        // opens nothing.
        card.initView(frame, "host", activity, activity, "m", "p", 3, "o", 1);
        card.setBrandUrl("http://example.com/brand");
        card.setProductUrl("http://example.com/product");
        // All four arrows start with the left-arrow image.
        for (int arrow : new int[]{R.id.iv_jiantou01, R.id.iv_jiantou02, R.id.iv_jiantou03, R.id.iv_jiantou04}) {
            assertImage(card, arrow, R.mipmap.vca_library_zuo_jiantou);
        }
        // Half a second of frames moves the second and fourth arrows left, while the first and
        // third stay at rest.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(card.findViewById(R.id.iv_jiantou02).getTranslationX() < 0);
        assertTrue(card.findViewById(R.id.iv_jiantou04).getTranslationX() < 0);
        assertEquals(0f, card.findViewById(R.id.iv_jiantou01).getTranslationX(), 0f);
        assertEquals(0f, card.findViewById(R.id.iv_jiantou03).getTranslationX(), 0f);

        // The fan count opens the brand URL and the message opens the product URL.
        card.findViewById(R.id.tv_num_fans).performClick();
        assertOpened("http://example.com/brand");
        card.findViewById(R.id.tv_msg).performClick();
        assertOpened("http://example.com/product");
        card.setClick(false);
        assertClosed(card);

        ProductInfoView04 inert = show(new ProductInfoView04(activity));
        inert.initView(frame, "host", activity, activity, "m", "p", 3, "o", 0);
        inert.setBrandUrl("http://example.com/brand");
        inert.findViewById(R.id.tv_num_fans).performClick();
        assertNothingOpened();
    }

    @Test
    public void card05ArrowsAlternateTheIconWhichOpensTheProduct() throws Exception {
        ProductInfoView05 card = show(new ProductInfoView05(activity));
        card.initView(frame, "host", activity, activity, "m", "p", 3, "o", 1);
        assertImage(card, R.id.iv_zuo_jiantou, R.mipmap.vca_library_zuo_jiantou);
        assertImage(card, R.id.iv_you_jiantou, R.mipmap.vca_library_you_jiantou);
        card.setLogoUrl(server.url("/logo.png").toString());
        card.setProductUrl("http://example.com/product");

        // The left arrow's first click loads the logo from the server.
        card.findViewById(R.id.iv_zuo_jiantou).performClick();
        assertLoaded(card, R.id.iv_logo_01);
        assertEquals("/logo.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // An unset or empty product image loads nothing, leaves the logo shown and stays next in turn.
        card.findViewById(R.id.iv_you_jiantou).performClick();
        // Idling runs any posted load; the logo must still be shown afterwards.
        shadowOf(getMainLooper()).idle();
        assertNotNull(((ImageView) card.findViewById(R.id.iv_logo_01)).getDrawable());
        card.setProductIconUrl("");
        card.findViewById(R.id.iv_you_jiantou).performClick();
        card.setProductIconUrl(server.url("/product.png").toString());
        // After two skipped turns the product image is still next, so this click requests it.
        card.findViewById(R.id.iv_zuo_jiantou).performClick();
        assertEquals("/product.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        // The logo view opens the product URL.
        card.findViewById(R.id.iv_logo_01).performClick();
        assertOpened("http://example.com/product");
        card.setClick(false);
        assertClosed(card);

        ProductInfoView05 inert = show(new ProductInfoView05(activity));
        inert.initView(frame, "host", activity, activity, "m", "p", 3, "o", 0);
        inert.setProductUrl("http://example.com/product");
        inert.findViewById(R.id.iv_logo_01).performClick();
        assertNothingOpened();
    }

    @Test
    public void card06ShowsItsContentOpensItsUrlsAndCloses() {
        ProductInfoView06 card = show(new ProductInfoView06(activity));
        card.initView(frame, "host", activity, activity, "m", "p", 3, "o", 1);
        card.setBrandUrl("http://example.com/brand");
        card.setProductUrl("http://example.com/product");
        // initView sets the content image before any setter runs.
        assertImage(card, R.id.iv_sltContent, R.mipmap.vca_library_slt_content);

        card.findViewById(R.id.iv_brand_logo_02).performClick();
        assertOpened("http://example.com/brand");
        // Despite its id, this text opens the product URL, not the brand one.
        card.findViewById(R.id.tv_brand_url_02).performClick();
        assertOpened("http://example.com/product");
        card.setClick(false);
        assertClosed(card);

        // With 0, the brand logo opens nothing.
        ProductInfoView06 inert = show(new ProductInfoView06(activity));
        inert.initView(frame, "host", activity, activity, "m", "p", 3, "o", 0);
        inert.setBrandUrl("http://example.com/brand");
        inert.findViewById(R.id.iv_brand_logo_02).performClick();
        assertNothingOpened();
    }
}
