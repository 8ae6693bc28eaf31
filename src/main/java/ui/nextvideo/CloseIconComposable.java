/*
 * A Compose lambda that draws the themed close icon used by the next-video teaser's close button.
 * The X-shaped vector is built the first time it is needed, stored in IconCache.icon, and reused
 * on every later call.
 */
package ui.nextvideo;

import kotlin.Unit;

import material.IconKt;

import runtime.Composer;

import kotlin.jvm.functions.Function2;

import icons.IconCache;

import strings.StringResources;

import app.theme.ThemeLocalsKt;

import app.theme.DorlafenColors;

import app.canvas.U_2;

import app.canvas.E0_2;

import vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import vector.VectorKt;

import java.util.ArrayList;

public final class CloseIconComposable implements Function2 {

    /**
     * Single shared instance. TeaserComposables passes it on as the content of the close button.
     */
    public static final CloseIconComposable INSTANCE = new CloseIconComposable();

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = S.k_2.w(composer);
        // The body is composed unless the low two bits of the flags equal exactly 2 and the
        // composer allows skipping. For example, 2 may skip, while 0, 1 or 3 always draw.
        if ((((Number) obj).intValue() & 3) != 2 || !composer2.isSkipping()) {
            ImageVector groupSpec = IconCache.icon;
            if (groupSpec == null) {
                // The close icon vector is built once and cached
                ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorKt.DefaultFillType;
                E0_2 vectorPathBuilder = new E0_2(U_2.b);
                PathBuilder pathBuilder = new PathBuilder();
                // The path starts at (19, 6.41). Its eleven line segments trace the outline of two
                // crossing bars whose corners sit 1.41 units from each arm's end, and the close
                // node joins the last point back to the start.
                PathNode.MoveTo moveTo = new PathNode.MoveTo(19.0f, 6.41f);
                // The MoveTo goes straight into the node list. Only arrayList is passed to
                // addPath, so the lineTo points have to land in this same list after it.
                ArrayList<PathNode> arrayList = (ArrayList<PathNode>) pathBuilder.getNodes();
                arrayList.add(moveTo);
                pathBuilder.lineTo(17.59f, 5.0f);
                pathBuilder.lineTo(12.0f, 10.59f);
                pathBuilder.lineTo(6.41f, 5.0f);
                pathBuilder.lineTo(5.0f, 6.41f);
                pathBuilder.lineTo(10.59f, 12.0f);
                pathBuilder.lineTo(5.0f, 17.59f);
                pathBuilder.lineTo(6.41f, 19.0f);
                pathBuilder.lineTo(12.0f, 13.41f);
                pathBuilder.lineTo(17.59f, 19.0f);
                pathBuilder.lineTo(19.0f, 17.59f);
                pathBuilder.lineTo(13.41f, 12.0f);
                arrayList.add(PathNode.Close.INSTANCE);
                ImageVector.Builder.addPath(imageVectorBuilder, arrayList, vectorPathBuilder);
                groupSpec = imageVectorBuilder.build();
                IconCache.icon = groupSpec;
            }
            // The tint comes from the theme's controlsColor and the description from a string
            // resource, so both follow the current theme and locale.
            IconKt.Icon(groupSpec, StringResources.stringResource(2132017891, composer2), null, ((DorlafenColors) composer2.consume(ThemeLocalsKt.colorsLocal)).controlsColor, composer2, 0, 4);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
