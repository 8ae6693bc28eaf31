/*
 * Single-argument callback selected by kind. Kind 0 hands the scene to Zb.n_2.f with the label
 * "it" and returns F_2.a. Any other kind returns its argument cast to an AsyncImagePainter state.
 */
package app.scene.ui;

import Kb.F_2;

import app.highlights.HighlightScene;

public final class SceneClickLambda implements Yb.l_2 {
    public final int kind;

    public SceneClickLambda(int kindValue) {
        this.kind = kindValue;
    }

    @Override
    public final Object d(Object argument) {
        switch (this.kind) {
            case 0:
                Zb.n_2.f((HighlightScene) argument, "it");
                return F_2.a;
            default:
                return (coil.compose.AsyncImagePainter.State) argument;
        }
    }
}
