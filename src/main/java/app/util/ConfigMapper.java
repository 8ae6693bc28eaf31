/*
 * Function that ignores its input and, on every apply, returns a new result from the Producer held
 * in the bound binder's argument field.
 */
package app.util;

import app.player.ParentAreaProfileBinder;

import functions.Producer;

import java.util.function.Function;

public final class ConfigMapper implements Function {
    public final ParentAreaProfileBinder source;

    public ConfigMapper(ParentAreaProfileBinder parentAreaProfileBinder) {
        this.source = parentAreaProfileBinder;
    }

    @Override
    public final Object apply(Object obj) {
        // Throws ClassCastException if that argument is not a Producer.
        return ((Producer) this.source.argument).produce();
    }
}
