/*
 * Receives the fragment from HiltBaseFragment.injectOnce, which calls it at most once per
 * instance.
 */
package app.tivi.ui;

public interface FragmentInjector {
    void inject(BaseDialogFragment baseDialogFragment);
}
