/*
 * No-argument action whose result depends on kind: kind 0 returns F_2.a, and any other kind
 * returns a new InfoLayerModule on every call.
 */
package app.scene.ui;

import Kb.F_2;

import de.ralvarex.mediathek.tivi.data.zalnoza.model.InfoLayerModule;

public final class InfoLayerLambda implements Yb.a_2 {
    public final int kind;

    public InfoLayerLambda(int kindValue) {
        this.kind = kindValue;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return F_2.a;
            default:
                return new InfoLayerModule();
        }
    }
}
