/*
 * Injection entry point that HiltBaseFragment casts its generated component to.
 */
package app.home.ui;

public interface FragmentInjector {
    void inject(TrendingFragment fragment);

}
