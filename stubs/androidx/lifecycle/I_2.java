// Stands for androidx.lifecycle.LiveData (lifecycle-livedata-core) with its obfuscated members: d is getValue,
// e is observe, f is onActive, g is onInactive, j is setValue. Subclassed by the code; w wraps a LiveData
// that the library hands out, handing every call on to it.
package androidx.lifecycle;

public class I_2<T> extends LiveData<T> {
    private final LiveData<T> delegate;

    public I_2() {
        this.delegate = null;
    }

    private I_2(LiveData<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> I_2<T> w(LiveData<T> liveData) {
        return liveData instanceof I_2 ? (I_2<T>) liveData : new I_2<>(liveData);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f() {
    }

    public void g() {
    }

    public void j(T value) {
        if (delegate instanceof MutableLiveData) {
            ((MutableLiveData<T>) delegate).setValue(value);
        } else {
            setValue(value);
        }
    }

    @Override
    protected void onActive() {
        f();
    }

    @Override
    protected void onInactive() {
        g();
    }

    /**
     * With a wrapped LiveData, reads and observers go to it, but postValue, hasObservers and the
     * onActive and onInactive hooks still act on the wrapper alone.
     */
    @Override
    public T getValue() {
        return delegate != null ? delegate.getValue() : super.getValue();
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (delegate != null) {
            delegate.observe(owner, observer);
        } else {
            super.observe(owner, observer);
        }
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        if (delegate != null) {
            delegate.observeForever(observer);
        } else {
            super.observeForever(observer);
        }
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        if (delegate != null) {
            delegate.removeObserver(observer);
        } else {
            super.removeObserver(observer);
        }
    }
}
