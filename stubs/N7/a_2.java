// Stands for dagger.hilt.android.ActivityRetainedLifecycle (Hilt runtime).
package N7;

public interface a_2 extends dagger.hilt.android.ActivityRetainedLifecycle {
}
