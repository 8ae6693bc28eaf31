/*
 * Implements j by returning a new i_2 that wraps the given json on each call to a().
 */
package sb;

import rb.j;

public final class d_2 implements j {
    @Override
    public final i_2 a(ee.c_2 json) {
        return new i_2(json);
    }
}
