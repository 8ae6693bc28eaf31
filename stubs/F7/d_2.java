// Stands for com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager (field a = its delegates
// registry as R8 inlined the constructor, a(delegate) = addDelegate, b = its empty payload list).
package F7;

import androidx.collection.SparseArrayCompat;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.Collections;
import java.util.List;

public class d_2<T> extends AdapterDelegatesManager<T> {
    public static final List<Object> b = Collections.emptyList();

    public SparseArrayCompat a;

    public d_2() {
        a = delegates;
    }

    @SuppressWarnings("unchecked")
    public d_2<T> a(AdapterDelegate<T> delegate) {
        delegates = a;
        addDelegate(delegate);
        return this;
    }
}
