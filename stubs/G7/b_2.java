// Stands for com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate (AdapterDelegates viewbinding
// DSL): built from the binding inflater, the item matcher, the initializer (which gets the holder as facade G7.a_2)
// and the layout-inflater provider; it does what DslViewBindingListAdapterDelegate does (whose own methods are
// protected) on the library's real AdapterDelegateViewBindingViewHolder.
package G7;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2<I, T, V extends ViewBinding> extends F7.c_2<List<T>> {
    private final Function2 binding;
    private final Function3 on;
    private final Function1 initializerBlock;
    private final Function1 layoutInflater;

    public b_2(Object binding, Object on, Object initializerBlock, Object layoutInflater) {
        this.binding = (Function2) binding;
        this.on = (Function3) on;
        this.initializerBlock = (Function1) initializerBlock;
        this.layoutInflater = (Function1) layoutInflater;
    }

    @Override
    protected boolean isForViewType(List<T> items, int position) {
        return (Boolean) on.invoke(items.get(position), items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewBinding viewBinding = (ViewBinding) binding.invoke(layoutInflater.invoke(parent), parent);
        AdapterDelegateViewBindingViewHolder holder = new AdapterDelegateViewBindingViewHolder(viewBinding, viewBinding.getRoot());
        initializerBlock.invoke(a_2.w(holder));
        return holder;
    }

    @Override
    protected void onBindViewHolder(List<T> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        AdapterDelegateViewBindingViewHolder h = (AdapterDelegateViewBindingViewHolder) holder;
        h.set_item$kotlin_dsl_viewbinding_release(items.get(position));
        Function1 bind = h.get_bind$kotlin_dsl_viewbinding_release();
        if (bind != null) {
            bind.invoke(payloads);
        }
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Function0 block = ((AdapterDelegateViewBindingViewHolder) holder).get_onViewRecycled$kotlin_dsl_viewbinding_release();
        if (block != null) {
            block.invoke();
        }
    }

    @Override
    protected boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        Function0 block = ((AdapterDelegateViewBindingViewHolder) holder).get_onFailedToRecycleView$kotlin_dsl_viewbinding_release();
        return block != null ? (Boolean) block.invoke() : super.onFailedToRecycleView(holder);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Function0 block = ((AdapterDelegateViewBindingViewHolder) holder).get_onViewAttachedToWindow$kotlin_dsl_viewbinding_release();
        if (block != null) {
            block.invoke();
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Function0 block = ((AdapterDelegateViewBindingViewHolder) holder).get_onViewDetachedFromWindow$kotlin_dsl_viewbinding_release();
        if (block != null) {
            block.invoke();
        }
    }
}
