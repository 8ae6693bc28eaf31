// Stands for com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter (field d = its delegatesManager).
package F7;

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter;

public abstract class a_2<T> extends AbsDelegationAdapter<T> {
    public final d_2<T> d;

    public a_2() {
        this(new d_2<>());
    }

    private a_2(d_2<T> manager) {
        super(manager);
        this.d = manager;
    }
}
