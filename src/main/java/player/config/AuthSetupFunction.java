/*
 * Packs three unrelated one-argument callbacks into one Function1, with the behaviour picked by
 * the kind fixed at construction. Kind 0 registers a bearer-token provider on an auth plugin and
 * kind 1 hides a semantics node; both return Unit. Every other kind reads a NavController from a
 * view's tag and returns it, or null.
 */
package player.config;

import ui.semantics.SemanticsHelpers;
import ui.semantics.SemanticsScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.auth.AuthPlugin;

import java.lang.ref.WeakReference;

import androidx.navigation.NavController;

public final class AuthSetupFunction implements Function1 {
    public final int kind;

    public AuthSetupFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                AuthPlugin authPlugin = (AuthPlugin) it;
                Intrinsics.checkNotNullParameter(authPlugin, "$this$ZdfAuth");
                AuthPlugin.Config config = new AuthPlugin.Config();
                // The loader is a coroutine that returns a TokenResult without suspending. The
                // refresh and store settings come from a freshly built default Config.
                PtmdClientCoroutine tokenLoader = new PtmdClientCoroutine(1, null);
                Unit unit = Unit.INSTANCE;
                authPlugin.providers.add(new AuthPlugin.BearerProvider(tokenLoader, config.refreshTokens, config.tokenStore));
                return Unit.INSTANCE;
            case 1:
                SemanticsScope clearAndSetSemantics = (SemanticsScope) it;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
                SemanticsHelpers.hideNode(clearAndSetSemantics);
                return Unit.INSTANCE;
            default:
                View view = (View) it;
                Intrinsics.checkNotNullParameter(view, "it");
                Object tag = view.getTag(2131362667);
                // A weakly held controller yields its referent, which is null once it has been
                // collected. A tag that is neither form gives null.
                if (tag instanceof WeakReference) {
                    return (NavController) ((WeakReference) tag).get();
                } else if (tag instanceof NavController) {
                    return (NavController) tag;
                } else {
                    return null;
                }
        }
    }
}
