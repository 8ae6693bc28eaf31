// Stands for androidx.compose.ui.focus.FocusRequester.Companion.FocusRequesterFactory (R8 name j0.x_2; a = the object,
// remembered by the consent pages before they make their requesters with new j0.z_2()).
package j0;

/**
 * Only the object itself; the library's factory also has component functions that make requesters.
 */
public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
