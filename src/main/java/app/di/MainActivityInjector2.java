/*
 * Declares a single inject hook that takes a MainActivity to populate.
 */
package app.di;

import de.ralvarex.mediathek.tivi.MainActivity;

public interface MainActivityInjector2 {
    void inject(MainActivity mainActivity);
}
