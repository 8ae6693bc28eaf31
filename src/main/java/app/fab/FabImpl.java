/*
 * Declares a final subclass of d_2 that adds no members.
 */
package app.fab;

import com.google.android.material.floatingactionbutton.d_2;

public final class FabImpl extends d_2 {}
