/*
 * A one-argument function over an item index: it reads scenes at that index and returns null. Per
 * the List contract, an index outside the list throws IndexOutOfBoundsException.
 */
package app.scene.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemIndexCallback extends Lambda implements Function1 {
    public final List scenes;

    public ItemIndexCallback(List scenes) {
        super(1);
        this.scenes = scenes;
    }

    // Looks the item up and reports no content type for it.
    public final Void invoke(int index) {
        this.scenes.get(index);
        return null;
    }

    @Override
    public final Object invoke(Object index) {
        // Unboxes the index through Number and delegates to the typed invoke.
        return invoke(((Number) index).intValue());
    }
}
