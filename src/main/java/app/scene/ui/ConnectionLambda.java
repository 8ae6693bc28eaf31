/*
 * Holds a handler and a target and dispatches on kind to one of two single-argument actions that
 * share those fields. Kind 0 treats the argument as a clicked scene: it passes the scene to the
 * click callback in handler and then runs the dismiss callback in target. Any other kind treats
 * the argument as a database connection and writes target through the DAO's reference writer,
 * returning the new row id.
 */
package app.scene.ui;

import Kb.F_2;

import android.database.SQLException;

import app.downloads.DownloadDao2;
import app.highlights.HighlightScene;
import database.ConnectionHelper;

public final class ConnectionLambda implements Yb.l_2 {
    public final int kind;
    public final Object target;
    public final Object handler;

    public ConnectionLambda(Object handler, int kindValue, Object target) {
        this.kind = kindValue;
        this.handler = handler;
        this.target = target;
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
                    onSceneClick.d(scene);
                    // Dismiss runs after the click callback, so the click handler always sees the
                    // scene before the sheet's dismiss action runs.
                    dismiss.b();
                    return F_2.a;
                }
            // Kind 1, a slider's value change on a Compose state that is not in the tree, had no caller.
            default:
                {
                    // The download DAO's upsert of a profile's link to a download (addProfileToDownload).
                    DownloadDao2 dao = (DownloadDao2) this.handler;
                    Object item = this.target;
                    T3.a_2 connection = T3.a_2.w(argument);
                    Zb.n_2.f(connection, "_connection");
                    ConnectionHelper upsertAdapter = dao.profileDownloadReferenceWriter;
                    // getClass throws NullPointerException here if the writer field is null,
                    // before any database work starts.
                    upsertAdapter.getClass();
                    long rowId;
                    try {
                        // If the insert throws SQLException, the exception goes to J3.f_2.b and
                        // the writer's b.handle is called with the same connection and item; the
                        // result is then reported as -1 instead of a row id.
                        rowId = upsertAdapter.a.insertAndReturnId(connection, item);
                    } catch (SQLException e) {
                        J3.f_2.b(e);
                        upsertAdapter.b.handle(connection, item);
                        rowId = -1L;
                    }
                    // The value is returned boxed as a Long, so callers get -1 whenever the
                    // exception path ran.
                    return rowId;
                }
        }
    }
}
