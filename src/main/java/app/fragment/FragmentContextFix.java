/*
 * Reads one optional boolean from the flag set bound to the application context, and returns true
 * when no value is bound.
 */
package app.fragment;

import Aa.j;

import Ad.x_2;

import D0.H0_2;

import Zb.Intrinsics;

import android.content.Context;

import o7.M_2;

public final class FragmentContextFix {

  public static boolean isContextFixDisabled(Context context) {
    Intrinsics.f(context, "context");
    M_2 flags = ((FlagSetProvider) x_2.i(FlagSetProvider.class, j.d(context.getApplicationContext()))).getFlags();
    H0_2.a(flags.t <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    if (flags.isEmpty()) {
      return true;
    }
    // Otherwise, the first element from the iterator returned by u_4() is unboxed and returned.
    return ((Boolean) ((o7.a_2) flags.u_4()).next()).booleanValue();
  }

  public interface FlagSetProvider {
    M_2 getFlags();
  }
}
