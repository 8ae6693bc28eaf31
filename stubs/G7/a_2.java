// Stands for com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder (AdapterDelegates
// viewbinding DSL): a facade over the real holder; u is the binding, w the context, s() getItem, r bind,
// t onViewRecycled, b() the holder's adapter position, c() its absolute adapter position.
package G7;

import android.content.Context;
import androidx.viewbinding.ViewBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class a_2<I, V extends ViewBinding> {
    public final AdapterDelegateViewBindingViewHolder<I, V> holder;
    public final V u;
    public final Context w;

    private a_2(AdapterDelegateViewBindingViewHolder<I, V> holder) {
        this.holder = holder;
        this.u = holder.getBinding();
        this.w = holder.getContext();
    }

    public static <I, V extends ViewBinding> a_2<I, V> w(AdapterDelegateViewBindingViewHolder<I, V> holder) {
        return new a_2<>(holder);
    }

    public I s() {
        return holder.getItem();
    }

    @SuppressWarnings("unchecked")
    public void r(Object block) {
        holder.bind((Function1<? super List<? extends Object>, Unit>) block);
    }

    @SuppressWarnings("unchecked")
    public void t(Object block) {
        holder.onViewRecycled((Function0<Unit>) block);
    }

    public int b() {
        return holder.getBindingAdapterPosition();
    }

    public int c() {
        return holder.getAbsoluteAdapterPosition();
    }
}
