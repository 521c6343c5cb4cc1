/*
 * Drives FenXiInterface against a MockWebServer and checks each statistics call by the request it
 * sends: its method, its path under the /vca base and its exact form body. setUp clears the
 * singleton by reflection so each test builds one with the server's URL, and it reads the device
 * IP the way the statistics code does. The tests also check which object calls are held back until
 * an object is open, and that the exposure pings fetch a whole URL.
 */
package cn.braletor.ott.lib.vca.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import cn.braletor.ott.lib.vca.utils.GetClientIP;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The statistics as a host sends them, received by a local stats server.
 */
@RunWith(RobolectricTestRunner.class)
public class FenXiInterfaceTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    private final Context context = RuntimeEnvironment.getApplication();
    private FenXiInterface fenXi;
    private String ip;

    @Before
    public void setUp() throws Exception {
        // A new host process: the shared instance has no object stored yet.
        Field instance = FenXiInterface.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        QueueDispatcher dispatcher = new QueueDispatcher();
        // Fail-fast with no queued responses answers every request at once with an empty 200, so
        // the calls never wait on the server.
        dispatcher.setFailFast(new MockResponse());
        server.setDispatcher(dispatcher);
        // The base path is /vca, so every statistics path the tests expect starts with it.
        fenXi = FenXiInterface.getInstance(server.url("/vca").toString());
        // Read the way the statistics code reads it, so user_IP in the expected bodies matches.
        ip = GetClientIP.getclientIp(context);
    }

    /** Takes the next request and checks its method, path and form body. */
    private void assertReceived(String method, String path, String body) throws InterruptedException {
        // A timed take rather than a blocking one, so a missing request fails after 5 seconds with
        // its path named.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request for " + path, request);
        assertEquals(method, request.getMethod());
        assertEquals(path, request.getPath());
        assertEquals(body, request.getBody().readUtf8());
    }

    @Test
    public void videoOpenAndCloseSendTheDeviceAddress() throws Exception {
        // The address must be non-empty and bound to one of this machine's interfaces.
        assertFalse(ip.isEmpty());
        assertNotNull(NetworkInterface.getByInetAddress(InetAddress.getByName(ip)));

        fenXi.fenxiOpen(context, "m1", "p1");
        assertReceived("POST", "/vca/stats/openVideo", "media_id=m1&platform_id=p1&user_IP=" + ip);

        fenXi.fenxiVideoClose(context, "m1", "p1");
        // Close adds view_id=0 after the fields that open sends.
        assertReceived("POST", "/vca/stats/closeVideo", "media_id=m1&platform_id=p1&user_IP=" + ip + "&view_id=0");
    }

    @Test
    public void objectRequestsGoOutOnlyForAnOpenedRealObject() throws Exception {
        // Shared start of the object open, close and bubble count bodies; each one ends with its
        // own object_id.
        String object = "media_id=m&platform_id=p&user_IP=" + ip + "&view_id=0&application_type=relatedinforapp&application_id=3";

        // Before any object is opened, close, click and jump are held back.
        fenXi.fenxiObjectClose(context, "m", "p", 3, "o9");
        fenXi.fenxiObjectClick(2, "a", "b", "show", "arr", context, "m", "p");
        fenXi.fenxiRelationInfoJump("m", "p", 3, "o9", "jump");
        // takeRequest returns null when nothing arrives within 500 ms, which shows all three calls
        // were held back.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));

        fenXi.fenxiObjectOpen("o1", 3, context, "m", "p");
        assertReceived("POST", "/vca/stats/openObj", object + "&object_id=o1");
        fenXi.fenxiObjectClose(context, "m", "p", 3, "o9");
        assertReceived("POST", "/vca/stats/closeObj", object + "&object_id=o9");
        // Click sends o1, stored by the open, not the o9 given to close; 2, a and b are joined by
        // && and encoded as %26%26.
        fenXi.fenxiObjectClick(2, "a", "b", "show", "arr", context, "m", "p");
        assertReceived("POST", "/vca/stats/openObjDetail", "media_id=m&platform_id=p&user_IP=" + ip
                + "&view_id=0&show_type=show&array_id=arr&object_id=o1&operation_content=2%26%26a%26%26b");
        // The jump body carries neither user_IP nor view_id.
        fenXi.fenxiRelationInfoJump("m", "p", 3, "o9", "jump");
        assertReceived("POST", "/vca/stats/relationInfoJump",
                "media_id=m&platform_id=p&application_id=3&object_id=o9&jumps_info=jump");

        // The bubble count stores its objectId too, and -1 holds close, click and jump back.
        fenXi.fenxiBubbleScount("-1", 3, context, "m", "p");
        assertReceived("POST", "/vca/stats/bubblescount", object + "&object_id=-1");
        fenXi.fenxiObjectClose(context, "m", "p", 3, "o9");
        fenXi.fenxiObjectClick(2, "a", "b", "show", "arr", context, "m", "p");
        fenXi.fenxiRelationInfoJump("m", "p", 3, "o9", "jump");
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void exposurePingsGetTheWholeUrlAndCatchABadOne() throws Exception {
        fenXi.fenxiPV(server.url("/pv?ad=1").toString());
        assertReceived("GET", "/pv?ad=1", "");
        fenXi.fenxiClick(server.url("/click?ad=1").toString());
        assertReceived("GET", "/click?ad=1", "");

        // GetBuilder.build throws for a URL okhttp cannot parse, so these calls must catch it:
        // they return normally and send nothing.
        fenXi.fenxiPV("not a url");
        fenXi.fenxiClick("not a url");
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
    }
}
