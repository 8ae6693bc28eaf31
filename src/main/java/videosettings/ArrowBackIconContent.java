/*
 * Draws a back-arrow icon. On first use it builds an auto-mirrored 24x24 vector from a fixed
 * outline and caches it in L.a_2.a, so later calls reuse the same ImageVector. It then passes the
 * vector and the result of D.g_2.p to b0_2.b.
 */
package videosettings;

import Kb.F_2;

import O.b0_2;

import java.util.ArrayList;

import app.canvas.E0_2;
import app.canvas.U_2;

import androidx.compose.ui.graphics.vector.PathNode;

import vector.ImageVector;

import vector.VectorKt;

public final class ArrowBackIconContent implements Yb.p_2 {
    public static final ArrowBackIconContent INSTANCE = new ArrowBackIconContent();

    @Override
    public final Object D(Object o, Object p2) {
        S.k_2 composer = S.k_2.w(o);
        // Example: when p2 is 6, 6 & 3 equals 2. If composer.s() is also true, only composer.u()
        // runs and nothing is built or drawn.
        if ((((Number) p2).intValue() & 3) == 2 && composer.s()) {
            composer.u();
        } else {
            // The back-arrow vector is built once and cached.
            ImageVector groupSpecCurrentValue = L.a_2.a;
            if (groupSpecCurrentValue == null) {
                ImageVector.Builder vectorBuilder = new ImageVector.Builder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int fillType = VectorKt.DefaultFillType;
                E0_2 pathBuilder = new E0_2(U_2.b);
                ArrayList arrayList = new ArrayList(32);
                // Traced outline: start at (20,11), go left to (7.83,11), then to (13.42,5.41) and
                // (12,4), down to the tip at (4,12), on to (12,20) and (13.41,18.59), back to
                // (7.83,13), right to (20,13), up 2 to (20,11), and close.
                arrayList.add(new PathNode.MoveTo(20.0f, 11.0f));
                arrayList.add(new PathNode.HorizontalTo(7.83f));
                arrayList.add(new PathNode.RelativeLineTo(5.59f, -5.59f));
                arrayList.add(new PathNode.LineTo(12.0f, 4.0f));
                arrayList.add(new PathNode.RelativeLineTo(-8.0f, 8.0f));
                arrayList.add(new PathNode.RelativeLineTo(8.0f, 8.0f));
                arrayList.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
                arrayList.add(new PathNode.LineTo(7.83f, 13.0f));
                arrayList.add(new PathNode.HorizontalTo(20.0f));
                arrayList.add(new PathNode.RelativeVerticalTo(-2.0f));
                arrayList.add(PathNode.Close.INSTANCE);
                ImageVector.Builder.addPath(vectorBuilder, arrayList, pathBuilder);
                groupSpecCurrentValue = vectorBuilder.build();
                L.a_2.a = groupSpecCurrentValue;
            }
            b0_2.b(groupSpecCurrentValue.real, D.g_2.p(2132017876, composer), null, 0L, composer, 0, 12);
        }
        return F_2.a;
    }
}
