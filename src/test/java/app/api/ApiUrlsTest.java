/*
 * Checks that ApiUrls takes an endpoint from a urlConfig_ preference when one is stored, and
 * otherwise keeps its built-in relative path. The store is filled and applied before ApiUrls is
 * constructed. Only the search entry is written, so the type-ahead URL shows the fallback.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.prefs.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiUrlsTest {
    @Test
    public void urlConfigPreferencesOverrideTheBuiltInPaths() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceStore store = new SharedPreferenceStore(context, 0);
        store.putString("urlConfig_searchResults", "http://127.0.0.1:8080/search");
        store.apply();

        ApiUrls urls = new ApiUrls(store);

        assertEquals("http://127.0.0.1:8080/search", urls.searchUrl);
        // No type-ahead key was stored, so the built-in relative path remains.
        assertEquals("tivi-app/search/typeahead", urls.typeAheadUrl);
    }
}
