/*
 * Abstract activity-level component type merging its injector interfaces with Hilt's
 * ActivityComponent.
 */
package app.di;

import consent.ConsentInjector;

public abstract class AppComponent implements R7.a_2.a_3, S7.e_2.a_2, V7.a_2, MainActivityInjector2, ConsentInjector, dagger.hilt.android.components.ActivityComponent {
}
