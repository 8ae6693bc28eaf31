package app.home.compose;

import android.content.Context;
import android.content.ContextWrapper;

import client.PluginBuilder;
import client.PluginKey;
import client.PluginKey2;
import core.Unit;
import db.PluginConfig;
import db.PluginHandlerA;
import db.PluginHandlerB;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import semantics.SemanticsActions;
import semantics.SemanticsScope;

import java.util.ArrayList;
import java.util.Set;

/**
 * One class serving several small lambdas, chosen by variant; each case casts its argument to a
 * different type.
 */
public final class TimelineSemanticsLambda implements Function1 {
    public final int variant;

    public TimelineSemanticsLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.instance;
        // Every variant except 3 and the default returns Unit or echoes its input; variant 3 may
        // return null.
        switch (this.variant) {
            case 0:
                SemanticsScope semantics = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsActions.markSemantics(semantics);
                return unit;
            case 1:
                Integer value = (Integer) obj;
                value.intValue();
                return value;
            case 2:
                PluginBuilder createClientPlugin = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                PluginConfig pluginConfig = (PluginConfig) createClientPlugin.config;
                ArrayList arrayList = pluginConfig.entries;
                Set set = pluginConfig.names;
                // Both handlers get the same entries list and names set from the config, so
                // changes through one are seen by the other.
                PluginHandlerA pluginHandlerA = new PluginHandlerA(null, createClientPlugin, arrayList, set);
                createClientPlugin.register(PluginKey.INSTANCE, pluginHandlerA);
                PluginHandlerB pluginHandlerB = new PluginHandlerB(null, createClientPlugin, arrayList, set);
                createClientPlugin.register(PluginKey2.INSTANCE, pluginHandlerB);
                return unit;
            case 3:
                Context it = (Context) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Unwraps exactly one level; a context that is not a wrapper yields null.
                if (it instanceof ContextWrapper) {
                    return ((ContextWrapper) it).getBaseContext();
                }
                return null;
            default:
                char charValue = ((Character) obj).charValue();
                // Default variant: true only for the colon character.
                return Boolean.valueOf(charValue == ':');
        }
    }
}
