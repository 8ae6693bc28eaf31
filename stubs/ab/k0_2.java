// Stands for io.ktor.client.plugins.UserAgentKt (field b = the UserAgent plugin).
package ab;

import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPlugin;

public final class k0_2 {
    public static final ClientPlugin<UserAgentConfig> b = UserAgentKt.getUserAgent();

    private k0_2() {
    }
}
