// Adapter: RxJava 2's io.reactivex.Single under its obfuscated name (create, timeout, observeOn,
// subscribe with two consumers); the emitter hands its value on to SingleEmitter.onSuccess.
package c.a;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class b_2<T> {
    /** io.reactivex.SingleOnSubscribe with the adapter's emitter. */
    public interface OnSubscribe<T> {
        void subscribe(Emitter<T> emitter) throws Exception;
    }

    /** io.reactivex.SingleEmitter: a = onSuccess. */
    public static final class Emitter<T> {
        private final SingleEmitter<T> emitter;

        Emitter(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        public void a(T value) {
            emitter.onSuccess(value);
        }
    }

    private final Single<T> single;

    private b_2(Single<T> single) {
        this.single = single;
    }

    /** Single.create */
    public static <T> b_2<T> a(OnSubscribe<T> source) {
        return new b_2<>(Single.create(emitter -> source.subscribe(new Emitter<>(emitter))));
    }

    /** Single.timeout */
    public b_2<T> a(long timeout, TimeUnit unit) {
        return new b_2<>(single.timeout(timeout, unit));
    }

    /** Single.observeOn */
    public b_2<T> a(Scheduler scheduler) {
        return new b_2<>(single.observeOn(scheduler));
    }

    /** Single.subscribe(onSuccess, onError) */
    public Disposable a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return single.subscribe(onSuccess, onError);
    }
}
