/*
 * Extends the service client contract with a start step and a way to attach a ConnectionHandler.
 */
package app.client;

import connection.ConnectionHandler;
import services.ServiceApi;

public interface ClientCallbacks extends ServiceApi.Client {
    void start();

    void attach(ConnectionHandler handler);
}
