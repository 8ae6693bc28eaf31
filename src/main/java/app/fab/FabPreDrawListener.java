/*
 * Pre-draw listener whose constructor ignores its d_2 argument and keeps no state.
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public FabPreDrawListener(d_2 fab) {}

  @Override
  public boolean onPreDraw() {
    throw null;
  }
}
