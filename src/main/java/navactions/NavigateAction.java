/*
 * Its b() asks the host's real field to navigate to the route "overview" and returns Unit, so the
 * caller gets no result back.
 */
package navactions;

import w3.M_2;

/**
 * Opens the consent overview from the intro.
 */
public final class NavigateAction implements N.a_2<kotlin.Unit> {
    public final int kind;
    public final M_2 host;

    public NavigateAction(int kind, M_2 host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final kotlin.Unit b() {
        host.real.navigate("overview");
        return kotlin.Unit.INSTANCE;
    }
}
