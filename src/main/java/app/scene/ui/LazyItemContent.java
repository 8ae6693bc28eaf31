/*
 * Per-index content for a lazy list of scenes. The boxed Function4 entry unboxes the index and
 * flags and delegates to the typed invoke. That invoke runs the change check, then reads the
 * scene, remembers a click action binding it to onSceneClick, and draws a full-width SceneItem
 * followed by a divider.
 */
package app.scene.ui;

import androidx.compose.foundation.layout.SizeKt;

import content.Scene;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import lazy.LazyItemScope;

import material.DividerKt;

import runtime.Composer;

import androidx.compose.ui.Modifier;

public final class LazyItemContent extends Lambda implements Function4 {
    public final List scenes;
    public final Function1 onSceneClick;

    public LazyItemContent(List scenes, Function1 onSceneClick) {
        super(4);
        this.scenes = scenes;
        this.onSceneClick = onSceneClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        invoke((LazyItemScope) scopeArg, ((Number) indexArg).intValue(), S.k_2.w(composerArg),
                ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // A slot is compared only when changed leaves it empty: the scope uses bits 0x6, the index
        // 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Bit 0x80 is never set here, so skipping needs the caller to supply it: changed = 0x80
        // with scope and index unchanged gives 0x80 | 2 | 16 = 146.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Scene scene = (Scene) this.scenes.get(index);
        composer.startReplaceGroup(616870555);
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        composer.startReplaceGroup(2098113161);
        Function1 clickHandler = this.onSceneClick;
        // Rebuilt only when the handler or the scene at this index changes; otherwise SceneItem
        // gets the same onClick instance.
        boolean invalid = composer.changed(clickHandler) | composer.changedInstance(scene);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.Empty) {
            remembered = new ItemClickAction(clickHandler, scene);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        // The inner group closes before SceneItem and the outer one after the divider, keeping
        // both children inside the per-item group.
        composer.endReplaceGroup();
        SceneSheetKt.SceneItem(scene, onClick, modifier, composer, 384);
        DividerKt.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
        composer.endReplaceGroup();
    }
}
