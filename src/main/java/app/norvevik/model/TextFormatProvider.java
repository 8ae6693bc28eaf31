/*
 * When invoked, returns q_2.g's result for a serial name, MediaSource's values, the names
 * "ebu-tt-d-basic-de" and "webvtt", and two null annotation slots.
 */
package app.norvevik.model;

import A.q_2;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

public final class TextFormatProvider implements Function0 {
    @Override
    public final Object invoke() {
        return q_2.g("de.ralvarex.android.dorlafen2.core.ptmd.model.TextFormat", MediaSource.values(), new String[]{"ebu-tt-d-basic-de", "webvtt"}, new Annotation[][]{null, null});
    }
}
