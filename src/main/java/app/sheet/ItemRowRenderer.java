/*
 * Content for one row of the camera option list. It is given the lazy item scope, the row index, a
 * composer and flags, and it fetches the CameraOption at that index. It reads the context, an
 * AccessibilityManager and the option's label. It then draws a LabeledTextSection at full parent
 * width, with the flag shown when the option is selected and a click action that is a remembered
 * CameraOptionClickAction.
 */
package app.sheet;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.accessibility.AccessibilityKt;
import app.audio.TrackLabelKt;
import app.audio.TrackOption;
import app.stats.ClickModifiersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ItemRowRenderer extends Lambda implements Function4 {
    public final List $items;
    public final Function1 $onSelect;

    public ItemRowRenderer(List list, Function1 function1) {
        super(4);
        this.$items = list;
        this.$onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        // The index used for $items.get below. Its slot is filled using composer.h on the int.
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = S.k_2.w(obj3);
        int iIntValue2 = ((Number) obj4).intValue();
        if ((iIntValue2 & 6) == 0) {
            i = iIntValue2 | (composer.I(lazyItemScope) ? 4 : 2);
        } else {
            i = iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            i |= composer.h(iIntValue) ? 32 : 16;
        }
        // 147 tests bit 0 and the low value bit of the first three slots. 146 = 128+16+2 means
        // those slots hold their "false" values with bit 0 clear. Only then, with s() true, does
        // u() replace the row.
        if ((i & 147) == 146 && composer.s()) {
            composer.u();
        } else {
            // An index outside the list throws from get. An element that is not a CameraOption
            // fails the cast.
            TrackOption.CameraOption cameraOption = (TrackOption.CameraOption) this.$items.get(iIntValue);
            composer.J(1182396533);
            Context context = (Context) composer.q(AndroidCompositionLocals_androidKt.getLocalContext());
            AccessibilityManager accessibilityManager = AccessibilityKt.rememberAccessibilityManager(composer);
            String strTrackLabel = TrackLabelKt.trackLabel(cameraOption, composer);
            boolean zIsSelected = cameraOption.isSelected;
            Modifier itemModifier = lazyItemScope.fillParentMaxWidth(Modifier.Companion, 1.0f);
            composer.J(-1624416001);
            Function1 function1 = this.$onSelect;
            // The non-short-circuit | makes all five checks run on every pass. The click action is
            // rebuilt if any of them returns true or nothing is stored yet.
            boolean zK = composer.k(context) | composer.I(strTrackLabel) | composer.k(accessibilityManager) | composer.I(function1) | composer.I(cameraOption);
            Object objF = composer.f();
            if (zK || objF == Composer.Companion.Empty) {
                objF = new CameraOptionClickAction(context, strTrackLabel, accessibilityManager, function1, cameraOption);
                composer.B(objF);
            }
            Function0 function0 = (Function0) objF;
            // This A() and the one after the text call pair with the two J() calls above, inner
            // group first.
            composer.A();
            // zIsSelected drives both the flag in the row and the selected argument given to
            // clickableWithLabel.
            TextComponentsKt.LabeledTextSection(strTrackLabel, zIsSelected, ClickModifiersKt.clickableWithLabel(itemModifier, zIsSelected, function0), composer, 0);
            composer.A();
        }
        return Unit.INSTANCE;
    }
}
