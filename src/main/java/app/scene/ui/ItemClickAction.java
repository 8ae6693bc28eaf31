/*
 * Binds one scene to a scene-click callback as a no-argument action: invoking it calls
 * onSceneClick with the stored scene and returns Unit, so a list row can hold a plain click
 * handler.
 */
package app.scene.ui;

import content.Scene;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ItemClickAction implements Function0 {
    public final Function1<Scene, Unit> onSceneClick;
    public final Scene scene;

    public ItemClickAction(Function1<? super Scene, Unit> onSceneClick, Scene scene) {
        this.onSceneClick = (Function1<Scene, Unit>) onSceneClick;
        this.scene = scene;
    }

    @Override
    public final Object invoke() {
        this.onSceneClick.invoke(this.scene);
        return Unit.INSTANCE;
    }
}
