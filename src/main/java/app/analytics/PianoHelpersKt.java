/*
 * Builds Piano tracking data: a Piano holding only a page, and a three-entry site property list
 * whose second value depends on a nullable flag.
 */
package app.analytics;

import Fb.h_2;
import Fb.j;

import app.collections.ListFactory;

import de.ralvarex.mediathek.tivi.data.network.Piano;

import java.util.ArrayList;
import java.util.Objects;

public final class PianoHelpersKt {
    public static final Piano createPiano(String string) {
        // Only the third page field, fixed to non_sophora, and the fifth, the caller's string, are
        // set; every other field and the second Piano argument stay null.
        Piano piano = new Piano(new Piano.Page(null, null, "non_sophora", null, string, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null), null);
        return piano;
    }

    public static final ArrayList<h_2> buildSiteProperties(Boolean integer, int length) {
        h_2 siteName = StringProperties.stringProperty("site_name", "Kids - App Android");
        String string2;
        // A null flag falls through both checks to App-Start.
        if (Objects.equals(integer, Boolean.TRUE)) {
            string2 = "ExampleJunior";
        } else if (Objects.equals(integer, Boolean.FALSE)) {
            string2 = "ExampleKids";
        } else {
            string2 = "App-Start";
        }
        h_2[] properties = new h_2[3];
        properties[0] = siteName;
        properties[1] = StringProperties.stringProperty("tivi_app_level2", string2);
        j.a("tivi_app_profile_count");
        properties[2] = new h_2("tivi_app_profile_count", length);
        return ListFactory.arrayListOf(properties);
    }
}
