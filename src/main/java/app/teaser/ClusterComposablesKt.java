/*
 * Compose functions that render a teaser cluster. ClusterTeasers wraps its content in AppTheme,
 * ClusterTeaserRow binds a stage cluster card through ItemBinder, and ClusterHeader passes a
 * remembered IndicatorViewFactory and IndicatorPageUpdater on to a view call. Each function opens
 * a restart group, builds a dirty mask from which arguments changed, and skips its body when
 * nothing relevant changed and the composer allows skipping. Objects built from arguments are kept
 * with rememberedValue and are rebuilt only when the matching dirty bits show a change. After the
 * group ends, each function registers a lambda that reruns it with the same arguments.
 */
package app.teaser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.content.coroutines.ContentSource;
import app.content.coroutines.ListEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.binding2.ItemBinder;
import ui.theme.ThemeKt;

public final class ClusterComposablesKt {
    /**
     * Shows pageCount pages with currentPage marked. The factory depends only on the count, while
     * the updater depends on both values.
     */
    public static final void ClusterHeader(int pageCount, int currentPage, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(542595050);
        // pageCount adds 4 when the composer sees it changed and 2 otherwise, and currentPage adds
        // 32 or 16; both are ORed with the caller's changed flags.
        int dirty = (restartComposer.changed(pageCount) ? 4 : 2) | changed | (restartComposer.changed(currentPage) ? 32 : 16);
        // Mask 19 keeps the unchanged bits 2 and 16 plus the lowest bit. A result of 18 means both
        // arguments are reported unchanged and the lowest bit is clear, so the body can be
        // skipped.
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.e_2.m(Modifier.Companion, 3);
            // True only when pageCount carries its changed bit; for example, dirty 4|16 = 20 gives
            // 20 & 14 = 4.
            boolean countChanged = (dirty & 14) == 4;
            Object factory = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The slot holds the empty marker on first composition, so the factory is built then
            // and again whenever pageCount changes.
            if (countChanged || factory == empty) {
                factory = new IndicatorViewFactory(pageCount);
                restartComposer.updateRememberedValue(factory);
            }
            Function1 function1 = (Function1) factory;
            // The updater captures both values, so a change in either currentPage or pageCount
            // rebuilds it.
            boolean pagesChanged = ((dirty & 112) == 32) | countChanged;
            Object updater = restartComposer.rememberedValue();
            if (pagesChanged || updater == empty) {
                updater = new IndicatorPageUpdater(currentPage, pageCount);
                restartComposer.updateRememberedValue(updater);
            }
            androidx.compose.ui.viewinterop.a_2.a(function1, modifier, (Function1) updater, restartComposer, 48);
        }
        // When a scope is returned, it gets a lambda that calls this function again with the same
        // arguments and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressAction(pageCount, currentPage, changed));
        }
    }

    /**
     * Binds one ListEntry card. StageClusterInflater.INFLATE creates the binding, and a remembered
     * ComposeHelperKt updater applies the entry, click callback, source and position to it.
     */
    public static final void ClusterTeaserRow(ListEntry listEntry, Function3<? super ListEntry, ? super Integer, ? super ContentSource, Unit> onItemClick, ContentSource contentSource, int position, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1989179393);
        // The four arguments use the bit pairs 32/16, 256/128, 2048/1024 and 16384/8192 for
        // changed/unchanged.
        int dirty = (restartComposer.changedInstance(listEntry) ? 32 : 16) | changed | (restartComposer.changed(onItemClick) ? 256 : 128) | (restartComposer.changedInstance(contentSource) ? 2048 : 1024) | (restartComposer.changed(position) ? 16384 : 8192);
        // 9362 needs all four unchanged bits plus the 2 bit, which here can only come from the
        // caller's changed value, with the lowest bit clear.
        if ((dirty & 9363) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Object inflater = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The inflater reference does not depend on any argument, so it is stored once on
            // first composition and reused after that.
            if (inflater == empty) {
                inflater = StageClusterInflater.INFLATE;
                restartComposer.updateRememberedValue(inflater);
            }
            Function3 inflate = (Function3) inflater;
            // The updater captures all four arguments, so a change in any one of them rebuilds it.
            boolean inputsChanged = ((dirty & 112) == 32) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048) | ((dirty & 57344) == 16384);
            Object update = restartComposer.rememberedValue();
            if (inputsChanged || update == empty) {
                update = new ComposeHelperKt(listEntry, onItemClick, contentSource, position);
                restartComposer.updateRememberedValue(update);
            }
            ItemBinder.bind(inflate, (Function1) update, restartComposer, 54);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TeaserPageContent(listEntry, onItemClick, contentSource, position, changed));
        }
    }

    /**
     * Renders the dataset inside AppTheme, using a content lambda that captures the dataset, click
     * callback and cluster.
     */
    public static final void ClusterTeasers(List<? extends ListEntry> dataset, Function3<? super ListEntry, ? super Integer, ? super ContentSource, Unit> onItemClick, ContentSource cluster, Composer composer, int changed) {
        // dataset and cluster must be non-null; onItemClick is not checked here.
        Intrinsics.checkNotNullParameter(dataset, "dataset");
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        Composer restartComposer = composer.startRestartGroup(359269844);
        // Same skip test as above: 146 requires dataset (2), onItemClick (16) and cluster (128) to
        // be reported unchanged, with the lowest bit clear.
        if ((((restartComposer.changed(dataset) ? 4 : 2) | changed | (restartComposer.changed(onItemClick) ? 32 : 16) | (restartComposer.changedInstance(cluster) ? 256 : 128)) & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            ThemeKt.AppTheme(a0.b_2.c(-1946832130, new ContentSlotLambda(dataset, onItemClick, cluster), restartComposer), restartComposer, 6);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PagerContentLambda(dataset, onItemClick, cluster, changed));
        }
    }
}
