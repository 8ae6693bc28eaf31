// Stands for com.hannesdorfmann.adapterdelegates4.AdapterDelegate (AdapterDelegates).
package F7;

public abstract class c_2<T> extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T> {
}
