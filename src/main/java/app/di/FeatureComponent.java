/*
 * Abstract retained-level component type combining several interfaces with Hilt's
 * ActivityRetainedComponent.
 */
package app.di;

public abstract class FeatureComponent implements O7.a_2, S7.a_2.a_3, S7.c_2.c_3, V7.a_2, dagger.hilt.android.components.ActivityRetainedComponent {
}
