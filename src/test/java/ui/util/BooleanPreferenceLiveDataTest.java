/*
 * Writes false under download_only_on_wifi, wraps the same preferences with TRUE as the default,
 * and records what an always-on observer receives. It expects the stored false rather than the
 * default, then the written true, and nothing for the unrelated key.
 */
package ui.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Wi-Fi-only download setting is observed live: the stored value first, then every change. */
@RunWith(RobolectricTestRunner.class)
public class BooleanPreferenceLiveDataTest {
    @Test
    public void observersSeeTheStoredSettingAndItsChanges() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("settings", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("download_only_on_wifi", false).commit();
        // No key is passed, so the expected values hold only if the class reads
        // download_only_on_wifi.
        BooleanPreferenceLiveData liveData = new BooleanPreferenceLiveData(prefs, Boolean.TRUE);
        List<Boolean> seen = new ArrayList<>();

        liveData.observeForever(seen::add);
        prefs.edit().putBoolean("download_only_on_wifi", true).commit();
        prefs.edit().putString("other_key", "x").commit();

        assertEquals(List.of(false, true), seen);
    }
}
