/*
 * Decodes single label-file entries with the kotlinx.serialization JSON decoder. The default label
 * and the per-language labels land in the mapping's fields, and an entry without the default key
 * fails with a MissingFieldException.
 */
package app.tracklabel;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class TrackClassMappingTest {
    @Test
    public void labelFileEntryDecodesDefaultAndLanguages() {
        TrackClassMapping mapping = Json.Default.decodeFromString(TrackClassMapping.Companion.serializer(),
                "{\"default\":\"Einfache Sprache\",\"language\":{\"deu\":\"Einfache Sprache Deutsch\"}}");

        assertEquals("Einfache Sprache", mapping.defaultLabel);
        assertEquals("Einfache Sprache Deutsch", mapping.languageMapping.get("deu"));
    }

    @Test(expected = MissingFieldException.class)
    public void entryWithoutDefaultLabelIsRejected() {
        // The language map is present but default is missing, so decoding throws, and the test
        // passes on that exception.
        Json.Default.decodeFromString(TrackClassMapping.Companion.serializer(), "{\"language\":{}}");
    }
}
