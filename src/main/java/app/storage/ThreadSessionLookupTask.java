/*
 * Mode 0 returns the current time in milliseconds; any other mode looks up the declared
 * getThreadSession method of SQLiteDatabase by reflection and makes it accessible.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class ThreadSessionLookupTask implements Function0 {
    public final int mode;

    public ThreadSessionLookupTask(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Long.valueOf(System.currentTimeMillis());
            default:
                Method method = null;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
        }
    }
}
