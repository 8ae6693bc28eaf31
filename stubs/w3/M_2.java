// Stands for androidx.navigation.NavHostController (navigation-runtime): a facade over the real controller (w wraps it);
// i is popBackStack().
package w3;

import androidx.navigation.NavHostController;

public final class M_2 {
    public final NavHostController real;

    private M_2(NavHostController real) {
        this.real = real;
    }

    public static M_2 w(NavHostController real) {
        return new M_2(real);
    }

    public boolean i() {
        return real.popBackStack();
    }
}
