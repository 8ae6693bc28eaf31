/*
 * Concrete HttpClientCall subclass whose constructor only passes the client to the base class.
 */
package Va;

import io.ktor.client.HttpClient;

public final class a_2 extends HttpClientCall {
    public a_2(HttpClient client) {
        super(client);
    }
}
