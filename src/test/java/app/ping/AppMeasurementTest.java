/*
 * Drives the measurement SDK wrapper under Robolectric with JSON configs built in the test. The
 * first test checks that init rejects one app id and accepts another, and that close clears the
 * core again. The others point a product's get URL at a loopback HttpServer whose handler records
 * each request. They then feed metadata and playhead positions through the core and wait on the
 * real clock, because pings leave on other threads. The bracketed placeholders in the URL are
 * filled per ping, so each recorded query shows event and position.
 */
package app.ping;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.callback.InitCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The measurement SDK starts only for a well-formed app id; otherwise it closes itself again. */
@RunWith(RobolectricTestRunner.class)
public class AppMeasurementTest {
    @Test
    public void onlyAWellFormedAppIdStartsTheSdk() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppMeasurement rejected = new AppMeasurement();
        String placeholder = new JSONObject().put("appid", "not-an-app-id").put("sfcode", "eu").toString();
        assertFalse(rejected.initSdk(context, placeholder, new InitCallback()));
        // A rejected init must leave the core unset rather than half built.
        assertNull(rejected.sdkCore);

        AppMeasurement accepted = new AppMeasurement();
        String config = new JSONObject().put("appid", "P12345678-ABCD-EF01-2345-6789ABCDEF01").put("sfcode", "eu").toString();
        assertTrue(accepted.initSdk(context, config, new InitCallback()));
        // After a successful init the processor manager exists and accepts a dispatch with an
        // empty JSON object as payload.
        assertNotNull(accepted.sdkCore.processorManager);
        assertTrue(accepted.sdkCore.processorManager.dispatch(1, "{}"));
        accepted.close();
        // close must release the core, so a closed instance looks like one that never started.
        assertNull(accepted.sdkCore);
    }

    /** The cadence product pings every 60 seconds of playhead before the end, and at the end only once the whole length played. */
    @Test
    public void theCadenceProductPingsEveryMinuteAndAtTheEnd() throws Exception {
        List<String> pings = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system choose a free port; the product URL is then built from the
        // address actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            pings.add(exchange.getRequestURI().getQuery());
            // A length of -1 sends the headers with no body, so the client gets a complete, empty
            // answer.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        JSONObject product = new JSONObject().put("name", "vod").put("dataSource", "vrivideo").put("eventType", "modcadence")
                .put("getUrl", "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/vod?event=[nol_vriEvent]&pos=[nol_currPos]")
                .put("events", new JSONObject().put("onLoadMetadata", new JSONObject()));
        // The nol_ entries hold the key names the metadata JSON below uses, and the product list
        // goes in as a string holding a JSON array rather than as a nested array.
        String config = new JSONObject().put("appid", "P12345678-ABCD-EF01-2345-6789ABCDEF01").put("sfcode", "eu")
                .put("nol_vidtype", "type").put("nol_assetid", "assetid").put("nol_length", "length")
                .put("nol_products", new JSONArray().put(product).toString()).toString();
        AppMeasurement measurement = new AppMeasurement();
        assertTrue(measurement.initSdk(context, config, new InitCallback()));
        AppApi api = measurement.sdkCore;
        assertTrue(api.loadMetadata("{\"type\":\"content\",\"assetid\":\"wolkenbande-101\",\"length\":\"130\"}"));
        // Against length 130: 30 is before the first minute and sends nothing, 60 and 120 each
        // send a loop ping, and 129 reaches no new minute.
        for (long playhead : new long[]{30, 60, 120, 129}) {
            assertTrue(api.setPlayheadPosition(playhead));
        }
        // This end comes at 129, short of 130, so it sends nothing; only after the playhead
        // reaches 130 does the second end send the ended ping.
        api.endSession();
        assertTrue(api.setPlayheadPosition(130));
        api.endSession();

        long deadline = System.currentTimeMillis() + 10_000;
        // Waits for the three expected pings or ten seconds, whichever comes first; the 300 ms
        // after it give a surplus ping time to arrive, so the exact list check catches it.
        while (pings.size() < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        List<String> sent = new ArrayList<>(pings);
        // Pings can arrive in any order from the sender threads, so they are sorted as strings,
        // and string order puts pos=120 before pos=60.
        Collections.sort(sent);
        assertEquals(Arrays.asList("event=ended&pos=130", "event=loop&pos=120", "event=loop&pos=60"), sent);
        measurement.close();
        server.stop(0);
    }

    /** An ad's metadata, which has no length, pauses the cadence product, so the ad's playhead sends no loop ping. */
    @Test
    public void anAdWithoutLengthPausesTheCadenceProduct() throws Exception {
        List<String> pings = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            pings.add(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        JSONObject product = new JSONObject().put("name", "vod").put("dataSource", "vrivideo").put("eventType", "modcadence")
                .put("getUrl", "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/vod?event=[nol_vriEvent]&pos=[nol_currPos]")
                .put("events", new JSONObject().put("onLoadMetadata", new JSONObject()));
        String config = new JSONObject().put("appid", "P12345678-ABCD-EF01-2345-6789ABCDEF01").put("sfcode", "eu")
                .put("nol_vidtype", "type").put("nol_assetid", "assetid").put("nol_length", "length")
                .put("nol_products", new JSONArray().put(product).toString()).toString();
        AppMeasurement measurement = new AppMeasurement();
        assertTrue(measurement.initSdk(RuntimeEnvironment.getApplication(), config, new InitCallback()));
        AppApi api = measurement.sdkCore;
        assertTrue(api.loadMetadata("{\"type\":\"content\",\"assetid\":\"wolkenbande-101\",\"length\":\"130\"}"));
        assertTrue(api.setPlayheadPosition(30));
        assertTrue(api.loadMetadata("{\"type\":\"ad\",\"assetid\":\"spot-1\"}"));
        // This 60 is reported while the ad is loaded, so it must not count as the cadence's first
        // minute.
        assertTrue(api.setPlayheadPosition(60));
        assertTrue(api.loadMetadata("{\"type\":\"content\",\"assetid\":\"wolkenbande-101\",\"length\":\"130\"}"));
        // Back on the content, 120 sends the only loop ping.
        assertTrue(api.setPlayheadPosition(120));

        long deadline = System.currentTimeMillis() + 10_000;
        while (pings.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        assertEquals(Collections.singletonList("event=loop&pos=120"), new ArrayList<>(pings));
        measurement.close();
        server.stop(0);
    }

    /** A ping whose call fails is tried once and kept for the uploader's next run. */
    @Test
    public void aFailedPingIsKeptNotRepeated() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The handler closes the exchange without sending response headers, so every call fails on
        // the client side.
        server.createContext("/", exchange -> {
            calls.incrementAndGet();
            exchange.close();
        });
        server.start();
        // Unlike the cadence tests, this product is an impression and the config names no length
        // field.
        JSONObject product = new JSONObject().put("name", "vri").put("dataSource", "vrivideo").put("eventType", "impression")
                .put("getUrl", "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/vri?event=[nol_vriEvent]")
                .put("events", new JSONObject().put("onLoadMetadata", new JSONObject()));
        String config = new JSONObject().put("appid", "P12345678-ABCD-EF01-2345-6789ABCDEF01").put("sfcode", "eu")
                .put("nol_vidtype", "type").put("nol_assetid", "assetid")
                .put("nol_products", new JSONArray().put(product).toString()).toString();
        AppMeasurement measurement = new AppMeasurement();
        assertTrue(measurement.initSdk(RuntimeEnvironment.getApplication(), config, new InitCallback()));
        AppApi api = measurement.sdkCore;
        assertTrue(api.loadMetadata("{\"type\":\"content\",\"assetid\":\"wolkenbande-101\"}"));
        assertTrue(api.setPlayheadPosition(0));

        long deadline = System.currentTimeMillis() + 10_000;
        while (calls.get() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // A full second after the first call leaves room for any repeated sends to show in the
        // count.
        Thread.sleep(1000);
        // HttpURLConnection itself repeats a GET once when the connection drops before an answer.
        assertTrue(calls.get() <= 2);
        // One row, neither zero nor one per attempt, in the UPLOAD table of the core's database.
        assertEquals(1L, DatabaseUtils.queryNumEntries(api.database.getReadableDatabase(), "UPLOAD"));
        measurement.close();
        server.stop(0);
    }
}
