package app.scene.ui;

import Kb.F_2;

import Z8.A_2;

import android.database.SQLException;

import app.data.StoredItem;
import app.data.StoredItemDao;
import app.highlights.HighlightScene;

public final class ConnectionLambda implements Yb.l_2 {
    public final int kind;
    public final Object target;
    public final Object handler;

    public ConnectionLambda(Object handler, int kindValue, Object target) {
        this.kind = kindValue;
        this.handler = handler;
        this.target = target;
    }

    public ConnectionLambda(A_2 state, Yb.l_2 onValueChange) {
        this.kind = 1;
        this.target = state;
        this.handler = onValueChange;
    }

    @Override
    public final Object d(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    Yb.l_2 onSceneClick = (Yb.l_2) this.handler;
                    Yb.a_2 dismiss = (Yb.a_2) this.target;
                    HighlightScene scene = (HighlightScene) argument;
                    Zb.n_2.f(scene, "it");
                    // The scene is handled before the sheet is dismissed.
                    onSceneClick.d(scene);
                    dismiss.b();
                    return F_2.a;
                }
            case 1:
                {
                    A_2 state = (A_2) this.target;
                    Yb.l_2 onValueChange = (Yb.l_2) this.handler;
                    Float value = (Float) argument;
                    float floatValue = value;
                    // Equal values are ignored; without a callback the state is written directly,
                    // otherwise the callback decides.
                    if (floatValue != state.c.l()) {
                        if (onValueChange != null) {
                            onValueChange.d(value);
                        } else {
                            state.e(floatValue);
                        }
                    }
                    return F_2.a;
                }
            default:
                {
                    StoredItemDao dao = (StoredItemDao) this.handler;
                    StoredItem item = (StoredItem) this.target;
                    T3.a_2 connection = (T3.a_2) argument;
                    Zb.n_2.f(connection, "_connection");
                    J3.f_2 upsertAdapter = dao.upsertAdapter;
                    upsertAdapter.getClass();
                    long rowId;
                    try {
                        // An insert that fails with SQLException is retried as an update, and -1
                        // is returned instead of a row id.
                        rowId = ((Be.a_2) upsertAdapter.a).b0(connection, item);
                    } catch (SQLException e) {
                        J3.f_2.b(e);
                        ((W5.f_2) upsertAdapter.b).t0(connection, item);
                        rowId = -1L;
                    }
                    return rowId;
                }
        }
    }
}
