/*
 * Prepares one SQL statement that deletes all DownloadEntity rows and runs it.
 */
package app.downloads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes every stored download row.
 */
public final class DeleteAllDownloadsLambda implements Function1 {
    public final int kind;
    public final DownloadDao2 dao;

    public DeleteAllDownloadsLambda(int kind, DownloadDao2 dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object input) {
        T3.c_2 statement = ((T3.a_2) input).U0("DELETE FROM DownloadEntity");
        try {
            statement.O0();
            return Unit.INSTANCE;
        } finally {
            // The statement is closed in finally, so it is released even when execution fails.
            statement.close();
        }
    }
}
