/*
 * One-argument lambda whose behaviour depends on the class id. With id 0 it stores the argument in
 * a MutableState and then runs a follow-up action. Any other id fills a LazyColumn scope with one
 * fixed leading item and then one row per entry of an immutable list, each row wired to a click
 * callback.
 */
package videosettings;

import androidx.compose.foundation.lazy.LazyListScope;

import Kb.F_2;

import androidx.compose.runtime.MutableState;

import app.sheet.ItemRowRenderer;
import app.sheet.ListItemGetter;
import app.sheet.StaticComposables;

import java.util.List;

public final class SettingsListBuilder implements Yb.l_2 {
    // Selects which of the bundled actions this instance runs.
    public final int $classId;
    /**
     * The two Object fields change role by id. For id 0 they are the follow-up action and the
     * state; for any other id they are the item list and the click handler.
     */
    public final Object $onNavigate;
    public final Object $items$inlined;

    public SettingsListBuilder(Object $onNavigate, int $constructor_marker, Object $items$inlined) {
        this.$classId = $constructor_marker;
        this.$onNavigate = $onNavigate;
        this.$items$inlined = $items$inlined;
    }

    @Override
    public final Object d(Object it) {
        switch (this.$classId) {
            case 0:
                androidx.compose.runtime.MutableState qualityState = (androidx.compose.runtime.MutableState) this.$items$inlined;
                Zb.n_2.f(it, "it");
                // The value is stored before the follow-up action runs, so that action already
                // sees the new selection.
                qualityState.setValue(it);
                ((Yb.a_2) this.$onNavigate).b();
                return F_2.a;

            default:
                List $items2 = (kotlinx.collections.immutable.ImmutableList) this.$onNavigate;
                kotlin.jvm.functions.Function1 $onClick$inlined = (kotlin.jvm.functions.Function1) this.$items$inlined;
                LazyListScope lazyListScope = (LazyListScope) it;
                Zb.n_2.f(lazyListScope, "$this$LazyColumn");
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) StaticComposables.contentBlock);

                int size = $items2.size();
                ListItemGetter keyProvider$iv = new ListItemGetter($items2);
                ItemRowRenderer contentProvider$iv = new ItemRowRenderer($items2, $onClick$inlined);
                // The row count is fixed at the list size read here, and ListItemGetter and
                // ItemRowRenderer both read from that same list.
                lazyListScope.items(size, null, keyProvider$iv, new a0.a_2(-632812321, true, contentProvider$iv));
                return F_2.a;
        }
    }
}
