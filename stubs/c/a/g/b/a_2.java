// Stand-in for RxAndroid's AndroidSchedulers (not served by Maven Central): a = mainThread(), an
// RxJava scheduler that posts its work to the main looper.
package c.a.g.b;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        // Delayed tasks wait on RxJava's single scheduler before being posted through a new
        // Handler, unlike RxAndroid's mainThread(), which calls postDelayed on one main-looper
        // Handler.
        return Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));
    }
}
