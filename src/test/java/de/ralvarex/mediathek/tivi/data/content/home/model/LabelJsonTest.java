package de.ralvarex.mediathek.tivi.data.content.home.model;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import org.junit.Test;

public class LabelJsonTest {
    @Test
    public void hyphenatedApiKeysFillTheLabel() throws Exception {
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();

        Label label = moshi.adapter(Label.class)
                .fromJson("{\"background-color\":\"#ffcc00\",\"text-color\":\"#000000\",\"title\":\"Neu\"}");

        assertEquals("#ffcc00", label.getBackgroundColor());
        assertEquals("#000000", label.getTextColor());
        assertEquals("Neu", label.getTitle());
    }
}
