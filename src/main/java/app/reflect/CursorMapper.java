/*
 * Turns cursor rows into a list of H5.j records and supplies empty ArrayLists. Through f it
 * returns session.m for a controller.
 */
package app.reflect;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import java.util.ArrayList;

import r3.Q0_2;
import r3.Y0;

public final class CursorMapper implements ObjectFactory, O5.o_2.a_2, Q0_2.e_2 {
    public CursorMapper(Y0 session, Bundle bundle) {}

    @Override // O5.o_2.a_2
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList<>();
        // Reads from the cursor's current position to its end, so an empty cursor yields an empty
        // list. Column 1 must be non-null and column 2 is mapped by R5.a_2.b. Column 3, when
        // present, is Base64-decoded with default flags.
        while (cursor.moveToNext()) {
            String string = cursor.getString(1);
            if (string == null) {
                throw new NullPointerException("Null backendName");
            }
            E5.d_2 priority = R5.a_2.b(cursor.getInt(2));
            String string2 = cursor.getString(3);
            byte[] extras = string2 == null ? null : Base64.decode(string2, 0);
            arrayList.add(new H5.j(string, extras, priority));
        }
        return arrayList;
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        return new ArrayList<>();
    }

    @Override // r3.Q0_2.e_2
    public Object f(r3.E_2 session, r3.r_2.d_2 controller, int i) {
        return session.m(controller);
    }

    public CursorMapper() {}
}
