/*
 * Renders a text label derived from a CastState. TitleText picks one of three string resources
 * based on two things: whether CastState supplies a non-empty deviceInfo, and whether isOnQueue is
 * set. It then draws the text with the bodyMedium style and the theme's controlsColor.
 * TitleTextLambda replays the call when its scope is invalidated.
 */
package app.home.compose;

import player2.CastState;
import material.MaterialText;
import androidx.compose.material3.Typography;
import material.TypographyLocal;
import strings.StringResources;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import app.theme.DorlafenColors;
import app.theme.ThemeLocalsKt;
import androidx.compose.ui.Modifier;

public final class TitleTextKt {
    public static final void TitleText(CastState castState, boolean isOnQueue, Modifier modifier, Composer composer, int i) {
        int i3;
        String string;
        ComposerImpl startRestartGroup = composer.startRestartGroup(-772222736);
        // castState is compared by instance and modifier by equality. The mask 147 covers the low
        // bit plus each slot's unchanged bit, and 2 + 16 + 128 = 146 is the skip value.
        int i2 = i | (startRestartGroup.changedInstance(castState) ? 4 : 2) | (startRestartGroup.changedBoolean(isOnQueue) ? 32 : 16) | (startRestartGroup.changed(modifier) ? 256 : 128);
        if ((i2 & 147) == 146 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // A null castState, or a null or empty deviceInfo, sets i3 to 1 and selects the text
            // that has no device name.
            String str = castState != null ? castState.deviceInfo : null;
            if (str != null && str.length() != 0) {
                i3 = 0;
            } else {
                i3 = 1;
            }
            // the label names the device only when its name is known
            if (i3 != 0) {
                startRestartGroup.startReplaceableGroup(-1650858307);
                string = StringResources.string(2132017881, startRestartGroup);
                startRestartGroup.endGroup(false);
            } else {
                // Both named variants format the same device string; only the resource id changes
                // with isOnQueue.
                if (isOnQueue) {
                    startRestartGroup.startReplaceableGroup(-1650855278);
                    string = StringResources.stringWithArgs(2132017883, new Object[]{str}, startRestartGroup);
                    startRestartGroup.endGroup(false);
                } else {
                    startRestartGroup.startReplaceableGroup(-1650852404);
                    string = StringResources.stringWithArgs(2132017882, new Object[]{str}, startRestartGroup);
                    startRestartGroup.endGroup(false);
                }
            }
            TextStyle textStyle = ((Typography) startRestartGroup.consume(TypographyLocal.LocalTypography)).getBodyMedium();
            // (i2 >> 3) & 112 moves the modifier's slot (128/256) to 16/32, the second slot,
            // matching modifier's position in the text call.
            MaterialText.text(string, modifier, ((DorlafenColors) startRestartGroup.consume(ThemeLocalsKt.colorsLocal)).controlsColor, 0L, 0L, new V0.f_2(3), 0L, 0, false, 0, 0, textStyle, startRestartGroup, (i2 >> 3) & 112, 0, 65016);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Unlike the timeline composables, this one registers its replay through updateScope.
        endRestartGroup.updateScope(new TitleTextLambda(castState, isOnQueue, modifier, i));
    }
}
