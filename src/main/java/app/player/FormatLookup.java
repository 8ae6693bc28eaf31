/*
 * Maps a Formitaet to a PlayableFormitaet by pairing it with the first StreamFormat in the given
 * formats whose matches accepts the Formitaet's type. A null type, or no matching format, yields
 * null instead of an object.
 */
package app.player;

import app.norvevik.model.Formitaet;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import playback.PlayableFormitaet;
import playback.StreamFormat;

public final class FormatLookup implements Function1<Formitaet, PlayableFormitaet> {

    public final Iterable formats;

    public FormatLookup(Iterable iterable) {
        this.formats = iterable;
    }

    @Override
    public final PlayableFormitaet invoke(Formitaet formitaet) {
        Object obj;
        Formitaet formitaet2 = formitaet;
        Intrinsics.checkNotNullParameter(formitaet2, "formitaet");
        String str = formitaet2.type;
        if (str == null) {
            return null;
        }
        // The iterable is walked afresh on each call and in its own order, so with formats [A, B]
        // where both match, A wins.
        Iterator it = this.formats.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((StreamFormat) obj).matches(str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        StreamFormat streamFormat = (StreamFormat) obj;
        if (streamFormat == null) {
            return null;
        }
        return new PlayableFormitaet(formitaet2, streamFormat);
    }
}
