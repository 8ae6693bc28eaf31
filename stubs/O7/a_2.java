// Stands for dagger.hilt.android.components.ActivityRetainedComponent (Hilt runtime).
package O7;

public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
