// Stands for io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt (field d = the ContentNegotiation plugin).
package db;

import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;

public final class d_2 {
    public static final ClientPlugin<ContentNegotiationConfig> d = ContentNegotiationKt.getContentNegotiation();

    private d_2() {
    }
}
