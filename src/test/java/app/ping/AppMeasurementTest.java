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

    /** A configured VRI product turns the player's metadata and first playhead into a stored start ping. */
    @Test
    public void aConfiguredProductStoresItsStartPing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONObject product = new JSONObject().put("name", "vri").put("dataSource", "vrivideo").put("eventType", "impression")
                .put("getUrl", "https://measurement.invalid/vri?asset=[assetid]&event=[nol_vriEvent]&pos=[nol_currPos]")
                .put("events", new JSONObject().put("onLoadMetadata", new JSONObject().put("nol_disabled", "false")));
        String config = new JSONObject().put("appid", "P12345678-ABCD-EF01-2345-6789ABCDEF01").put("sfcode", "eu")
                .put("nol_vidtype", "type").put("nol_assetid", "assetid").put("nol_length", "length")
                .put("nol_products", new JSONArray().put(product).toString()).toString();
        AppMeasurement measurement = new AppMeasurement();
        assertTrue(measurement.initSdk(context, config, new InitCallback()));
        AppApi api = measurement.sdkCore;
        assertTrue(api.sessionStart("{\"channelName\":\"kika\"}"));
        assertTrue(api.loadMetadata("{\"type\":\"content\",\"assetid\":\"wolkenbande-101\",\"length\":\"600\"}"));
        assertTrue(api.setPlayheadPosition(0));
        assertTrue(api.setPlayheadPosition(1));

        try (Cursor rows = api.database.getReadableDatabase().rawQuery("SELECT URL FROM UPLOAD", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("https://measurement.invalid/vri?asset=wolkenbande-101&event=start&pos=0", rows.getString(0));
        }
        measurement.close();
    }
}
