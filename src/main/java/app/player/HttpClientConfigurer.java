/*
 * Configures a Ktor HttpClient from a PtmdClientConfig. It installs content negotiation with JSON,
 * a plugin whose install block adds the Accept-header interceptor, and a plugin that sets the user
 * agent from the config's context. It then hands the config builder to the settings object.
 */
package app.player;

import ab.k0_2;

import io.ktor.client.HttpClientConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientConfigurer implements Function1<HttpClientConfig, Unit> {

    public final PtmdClientConfig config;

    public HttpClientConfigurer(PtmdClientConfig ptmdClientConfig) {
        this.config = ptmdClientConfig;
    }

    @Override
    public final Unit invoke(HttpClientConfig httpClientPluginInstallScope) {
        HttpClientConfig engineConfig = httpClientPluginInstallScope;
        Intrinsics.checkNotNullParameter(engineConfig, "$this$HttpClient");
        engineConfig.install(db.d_2.d, new ContentNegotiationInstaller(0));
        PtmdClientConfig ptmdClientConfig = this.config;
        ParentAreaNavigationHandler acceptHandler = new ParentAreaNavigationHandler(0, ptmdClientConfig);
        engineConfig.install("acceptZdfVndContent", acceptHandler);
        engineConfig.install(k0_2.b, new ProfileIdHeaderSetter(0, ptmdClientConfig));
        // Runs after all three installs.
        ptmdClientConfig.settings.applyTo(engineConfig);
        return Unit.INSTANCE;
    }
}
