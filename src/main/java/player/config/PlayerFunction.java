package player.config;

import ui.semantics.SemanticsDelegates;
import ui.semantics.SemanticsHelpers;
import ui.semantics.SemanticsKey;
import ui.semantics.SemanticsKeys;
import ui.semantics.SemanticsScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewParent;

import app.auth.AuthPlugin;

import app.network.client.EngineConfig;

import reflect.DelegatedProperty;

/**
 * kind selects the behavior, and the argument must have the type that kind expects, or the cast
 * throws ClassCastException.
 */
public final class PlayerFunction implements Function1 {
    public final int kind;

    public PlayerFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                EngineConfig engineConfig = (EngineConfig) it;
                Intrinsics.checkNotNullParameter(engineConfig, "$this$PtmdClientFactory");
                // kind 0 installs the auth plugin and configures it through AuthSetupFunction kind
                // 0.
                engineConfig.install(AuthPlugin.plugin, new AuthSetupFunction(0));
                return Unit.INSTANCE;
            case 1:
                SemanticsScope semantics = (SemanticsScope) it;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsHelpers.markNode(semantics);
                DelegatedProperty<Object>[] properties = SemanticsDelegates.properties;
                SemanticsKey booleanKey = SemanticsKeys.booleanKey;
                DelegatedProperty<Object> property = SemanticsDelegates.properties[0];
                // kind 1 marks the node and then sets the boolean semantics key to true.
                semantics.set(booleanKey, Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                SemanticsScope clearAndSetSemantics = (SemanticsScope) it;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$semantics");
                SemanticsHelpers.setTag(clearAndSetSemantics, "AtLivePositionLabel");
                return Unit.INSTANCE;
            default:
                View view = (View) it;
                Intrinsics.checkNotNullParameter(view, "it");
                // Returns the parent only when it is a View. A parent of any other kind, or no
                // parent, gives null.
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
        }
    }
}
