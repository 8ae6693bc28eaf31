/*
 * Function1 chosen by kind. Kind 0 runs an optional first function and then a required second one
 * on the same receiver; g_2.a uses this to chain plugin configure blocks. Any other kind inserts a
 * DownloadEntity through the DAO's insertion adapter on the given connection and returns the row
 * id as a Long.
 */
package Ua;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;

import android.database.SQLException;

import app.downloads.DownloadDao2;
import app.downloads.DownloadEntity;

public final class d_2 implements Function1 {
    public final int m;
    public final Object n;
    public final Object o;

    /**
     * Argument order is first, kind, second, unlike the field order.
     */
    public d_2(Object first, int kind, Object second) {
        this.m = kind;
        this.n = first;
        this.o = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.m;
        Object obj2 = this.n;
        Object obj3 = this.o;
        switch (kind) {
            case 0:
                Function1 function1 = (Function1) obj2;
                Function1 function12 = (Function1) obj3;
                Intrinsics.f(obj, "<this>");
                // The first function is null for the first block under a key. For blocks A then B,
                // invoke runs A and then B.
                if (function1 != null) {
                    function1.invoke(obj);
                }
                function12.invoke(obj);
                return Unit.INSTANCE;
            default:
                DownloadDao2 downloadDao = (DownloadDao2) obj2;
                DownloadEntity downloadEntity = (DownloadEntity) obj3;
                T3.a_2 connection = (T3.a_2) obj;
                Intrinsics.f(connection, "_connection");
                J3.f_2 adapter = downloadDao.__insertionAdapterOfDownloadEntity;
                adapter.getClass();
                long rowId;
                try {
                    rowId = ((Be.a_2) adapter.a).b0(connection, downloadEntity);
                } catch (SQLException e) {
                    // On SQLException the exception goes to J3.f_2.b. Then adapter.b's t0 runs
                    // with the same connection and entity, and -1 is returned in place of a row
                    // id.
                    J3.f_2.b(e);
                    ((W5.f_2) adapter.b).t0(connection, downloadEntity);
                    rowId = -1L;
                }
                return rowId;
        }
    }
}
