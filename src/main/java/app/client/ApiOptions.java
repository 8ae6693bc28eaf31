/*
 * Options type that ClientFactory expects in the untyped options argument of buildClient.
 */
package app.client;

import services.ServiceApi;

public final class ApiOptions implements ServiceApi.Options {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
