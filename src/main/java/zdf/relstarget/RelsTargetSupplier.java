/*
 * Implements Yb.a_2 so that each call to b() returns whatever HTTPZdfDeRelsTarget.b() returns.
 */
package zdf.relstarget;

import de.ralvarex.mediathek.tivi.data.content.series.model.HTTPZdfDeRelsTarget;

public final class RelsTargetSupplier implements Yb.a_2 {
    @Override
    public final Object b() {
        return HTTPZdfDeRelsTarget.b();
    }
}
