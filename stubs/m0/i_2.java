// Stands for androidx.compose.ui.graphics.colorspace.DoubleFunction (invoke as g).
package m0;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public interface i_2 extends DoubleFunction {
    double g(double d);

    @Override
    default double invoke(double d) {
        return g(d);
    }
}
