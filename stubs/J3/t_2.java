// Stands for androidx.room.Room (Room runtime): a is databaseBuilder.
package J3;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class t_2 {
    private t_2() {
    }

    public static <T extends RoomDatabase> z_2.a_2<T> a(Context context, Class<T> klass, String name) {
        return new z_2.a_2<>(Room.databaseBuilder(context, klass, name));
    }
}
