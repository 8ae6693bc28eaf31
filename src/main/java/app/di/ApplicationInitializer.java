/*
 * Contract for code that configures the application object handed to it.
 */
package app.di;

import de.ralvarex.mediathek.tivi.ZdfTiviApplication;

public interface ApplicationInitializer {
    void configure(ZdfTiviApplication app);
}
