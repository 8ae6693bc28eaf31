/*
 * Declares access to the active profile as an ActiveProfileFlow.
 */
package app.profile;

import flow.ActiveProfileFlow;

public interface ActiveProfileProvider {
    ActiveProfileFlow getActiveProfile();
}
