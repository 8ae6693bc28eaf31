/*
 * For variant 0, returns q_2.g's result for a serial name, MediaType's values, the names "hoh",
 * "ls" and "omu", and one null annotation slot per name; any other variant returns Unit.
 */
package app.norvevik.model;

import A.q_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

public final class TextTrackTypeProvider implements Function0 {
    public final int variant;

    public TextTrackTypeProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return q_2.g("de.ralvarex.android.dorlafen2.core.ptmd.model.TextTrackType", MediaType.values(), new String[]{"hoh", "ls", "omu"}, new Annotation[][]{null, null, null});
            default:
                return Unit.INSTANCE;
        }
    }
}
