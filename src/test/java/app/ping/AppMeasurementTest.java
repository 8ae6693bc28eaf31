package app.ping;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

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
        assertNull(rejected.sdkCore);

        AppMeasurement accepted = new AppMeasurement();
        String config = new JSONObject().put("appid", "P12345678-ABCD-EF01-2345-6789ABCDEF01").put("sfcode", "eu").toString();
        assertTrue(accepted.initSdk(context, config, new InitCallback()));
        assertNotNull(accepted.sdkCore.processorManager);
        assertTrue(accepted.sdkCore.processorManager.dispatch(1, "{}"));
        accepted.close();
        assertNull(accepted.sdkCore);
    }

    /** The cadence product pings every 60 seconds of playhead before the end, and at the end only once the whole length played. */
    @Test
    public void theCadenceProductPingsEveryMinuteAndAtTheEnd() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONObject product = new JSONObject().put("name", "vod").put("dataSource", "vrivideo").put("eventType", "modcadence")
                .put("getUrl", "https://measurement.invalid/vod?event=[nol_vriEvent]&pos=[nol_currPos]")
                .put("events", new JSONObject().put("onLoadMetadata", new JSONObject()));
        String config = new JSONObject().put("appid", "P12345678-ABCD-EF01-2345-6789ABCDEF01").put("sfcode", "eu")
                .put("nol_vidtype", "type").put("nol_assetid", "assetid").put("nol_length", "length")
                .put("nol_products", new JSONArray().put(product).toString()).toString();
        AppMeasurement measurement = new AppMeasurement();
        assertTrue(measurement.initSdk(context, config, new InitCallback()));
        AppApi api = measurement.sdkCore;
        assertTrue(api.loadMetadata("{\"type\":\"content\",\"assetid\":\"wolkenbande-101\",\"length\":\"130\"}"));
        for (long playhead : new long[]{30, 60, 120, 129}) {
            assertTrue(api.setPlayheadPosition(playhead));
        }
        api.endSession();
        assertEquals("[loop&pos=60, loop&pos=120]", pings(api));

        assertTrue(api.setPlayheadPosition(130));
        api.endSession();
        assertEquals("[loop&pos=60, loop&pos=120, ended&pos=130]", pings(api));
        measurement.close();
    }

    private static String pings(AppApi api) {
        java.util.ArrayList<String> events = new java.util.ArrayList<>();
        try (Cursor rows = api.database.getReadableDatabase().rawQuery("SELECT URL FROM UPLOAD ORDER BY ID", null)) {
            while (rows.moveToNext()) {
                events.add(rows.getString(0).replace("https://measurement.invalid/vod?event=", ""));
            }
        }
        return events.toString();
    }
}
