package app.ping;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.callback.InitCallback;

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
}
