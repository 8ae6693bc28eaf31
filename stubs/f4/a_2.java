// Stands for androidx.viewpager2.adapter.FragmentStateAdapter (viewpager2): c is getItemCount.
package f4;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class a_2 extends FragmentStateAdapter {
    public a_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract int c();

    @Override
    public final int getItemCount() {
        return c();
    }
}
