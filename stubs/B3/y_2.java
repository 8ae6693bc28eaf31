// Stands for two library functions under one obfuscated name: f is androidx.room.coroutines.FlowUtil.createFlow
// (Room runtime), g is androidx.appcompat.content.res.AppCompatResources.getDrawable (AppCompat).
package B3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import kotlin.jvm.functions.Function1;

public final class y_2 {
    private y_2() {
    }

    @SuppressWarnings("unchecked")
    public static L3.k_2 f(RoomDatabase db, boolean inTransaction, String[] tableNames, Object block) {
        Function1<Object, Object> query = (Function1<Object, Object>) block;
        return L3.k_2.w(FlowUtil.createFlow(db, inTransaction, tableNames, connection -> query.invoke(T3.a_2.w(connection))));
    }

    public static Drawable g(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
