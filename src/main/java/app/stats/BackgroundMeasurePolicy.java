/*
 * Shared measure policy that returns a result sized from the constraints alone, without measuring
 * any of the given children. Width comes from W0.a_2.j and height from W0.a_2.i.
 */
package app.stats;

import B0.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import B0.MeasureResult;
import B0.MeasureScope;

import kotlin.Pair;

import Lb.H_2;

import Zb.Intrinsics;

import java.util.List;

public final class BackgroundMeasurePolicy implements MeasurePolicy {
    public static final BackgroundMeasurePolicy INSTANCE = new BackgroundMeasurePolicy();

    public BackgroundMeasurePolicy() {
    }

    @Override
    public final MeasureResult e(MeasureScope measureScope, List<? extends Measurable> list, long constraints) {
        Intrinsics.f(measureScope, "$this$MeasurePolicy");
        Intrinsics.f(list, "<unused var>");
        int width = W0.a_2.j(constraints);
        int height = W0.a_2.i(constraints);
        // Both alignment entries, B0.b_2.a_5 and B0.b_2.b_4, map to the same value,
        // W0.a_2.g(constraints); H_2.F turns the pairs into the map passed to q0.
        Pair[] alignmentLines = new Pair[2];
        B0.n_2 firstLine = B0.b_2.a_5;
        Integer firstValue = W0.a_2.g(constraints);
        alignmentLines[0] = new Pair<>(firstLine, firstValue);
        B0.n_2 lastLine = B0.b_2.b_4;
        Integer lastValue = W0.a_2.g(constraints);
        alignmentLines[1] = new Pair<>(lastLine, lastValue);
        return measureScope.q0(width, height, H_2.F(alignmentLines), new R8.m_2(1));
    }
}
