package app.analytics;

import app.piano.Keys;
import app.piano.PianoProperty;

import app.collections.ListFactory;

import de.ralvarex.mediathek.tivi.data.network.Piano;

import java.util.ArrayList;
import java.util.Objects;

public final class PianoHelpersKt {
    /**
     * Builds a page-only Piano object with the given string as one page field and the fixed value
     * "non_sophora".
     */
    public static final Piano createPiano(String string) {
        // Kotlin default-argument constructors: the masks mark which arguments are set.
        Piano piano = new Piano(new Piano.Page(null, null, "non_sophora", null, string, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 4194283, null), null, 2, null);
        return piano;
    }

    public static final ArrayList buildSiteProperties(Boolean integer, int length) {
        PianoProperty siteName = StringProperties.stringProperty("site_name", "Kids - App Android");
        String string2;
        // TRUE and FALSE pick the two profile variants; null means no profile is chosen yet and
        // yields "App-Start".
        if (Objects.equals(integer, Boolean.TRUE)) {
            string2 = "ExampleJunior";
        } else if (Objects.equals(integer, Boolean.FALSE)) {
            string2 = "ExampleKids";
        } else {
            string2 = "App-Start";
        }
        PianoProperty[] properties = new PianoProperty[3];
        properties[0] = siteName;
        properties[1] = StringProperties.stringProperty("tivi_app_level2", string2);
        Keys.validate("tivi_app_profile_count");
        // The given count is sent unchanged as the profile count property.
        properties[2] = new PianoProperty("tivi_app_profile_count", length);
        return ListFactory.arrayListOf(properties);
    }
}
