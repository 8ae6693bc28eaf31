/*
 * Bundles three one-argument callbacks chosen by caseIndex, and its constructor takes target first
 * and caseIndex second. Case 0 adds a semantics action. Case 1 pushes a module array into the
 * fragment's list and toggles its error, content and instruction views. Any other index rebuilds
 * the selected track map and sends the resulting ids to the Cast session. target and extra are
 * cast per branch, so a mismatched pairing throws ClassCastException on invoke.
 */
package app.home.compose;

import android.content.res.Resources;
import android.widget.TextView;

import actions.ClickLambda;
import kotlin.Unit;
import com.google.android.gms.cast.framework.CastSession;
import collections.CollectionUtils;
import databinding.ModuleContentBinding;
import databinding.ModuleErrorBinding;
import databinding.ModuleListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import modules.ModuleItem;
import modules.ModuleListAdapter;
import modules.ModuleListFragment;
import playback.TrackController;
import semantics.SemanticsActions;
import semantics.SemanticsScope;
import text.IdParser;
import trackmapping.TrackMapper;
import trackmodel.TrackChoice;
import tracks.TrackInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PanelUpdateLambda implements Function1 {

    public final int caseIndex;
    public final Object target;
    public final Object extra;

    public PanelUpdateLambda(Object target, int caseIndex, Object extra) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                String action = (String) this.target;
                Function0 onClick = (Function0) this.extra;
                SemanticsScope semantics = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Registers the action label from target on the receiver, with onClick wrapped in
                // a ClickLambda of kind 1 as the handler.
                SemanticsActions.set(semantics, action, new ClickLambda(1, onClick));
                return Unit.INSTANCE;
            case 1:
                ModuleListFragment this$0 = (ModuleListFragment) this.target;
                ModuleListBinding binding = (ModuleListBinding) this.extra;
                ModuleItem[] modules = (ModuleItem[]) obj;
                ModuleListAdapter adapter = this$0.adapter;
                Intrinsics.checkNotNull(modules);
                adapter.getClass();
                // The adapter keeps this very array and refreshes. The count text below reads
                // adapter.items, so it matches the array just set.
                adapter.items = modules;
                adapter.refresh();
                // An empty array shows only the error layout and hides both the QR instruction and
                // the content; 8 and 0 are View.GONE and View.VISIBLE.
                if (modules.length == 0) {
                    binding.contentLayout.qrInstruction.setVisibility(8);
                    binding.errorLayout.root.setVisibility(0);
                    binding.contentLayout.root.setVisibility(8);
                } else {
                    ModuleErrorBinding profileSectionErrorLayout = binding.errorLayout;
                    ModuleContentBinding contentLayout = binding.contentLayout;
                    profileSectionErrorLayout.root.setVisibility(8);
                    contentLayout.root.setVisibility(0);
                    // The instruction reappears only while the scanned indicator is not visible,
                    // so a finished scan keeps it hidden.
                    if (contentLayout.qrScanned.getVisibility() != 0) {
                        contentLayout.qrInstruction.setVisibility(0);
                    }
                }
                TextView textView = binding.contentLayout.countText;
                Resources resources = this$0.getResources();
                Object[] objArr = new Object[ 1 ];
                ModuleItem[] moduleList = adapter.items;
                objArr[ 0 ] = Integer.valueOf(moduleList.length);
                int length = moduleList.length;
                // The count serves as both the plural selector and the format argument, so three
                // modules call getQuantityString(id, 3, [3]).
                textView.setText(resources.getQuantityString(2131886085, length, objArr));
                return Unit.INSTANCE;
            default:
                TrackController this$02 = (TrackController) this.target;
                Map update = (Map) this.extra;
                Intrinsics.checkNotNullParameter((TrackInfo) obj, "<unused var>");
                TrackInfo currentTracks = (TrackInfo) this$02.tracks.getValue();
                // Starts from the current tracks as an integer-keyed LinkedHashMap. Each update
                // entry then adds or replaces the group under its key, and a replaced key keeps
                // its earlier position.
                LinkedHashMap trackMap = TrackController.toTrackMap(currentTracks);
                Iterator it = update.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    int intValue = ((Number) entry.getKey()).intValue();
                    TrackInfo.Group group = TrackMapper.toGroup(intValue, (TrackChoice) entry.getValue(), currentTracks);
                    if (group != null) {
                        trackMap.put(Integer.valueOf(intValue), group);
                    } else if (intValue == 3) {
                        trackMap.remove(3);
                    }
                }
                List arrayList = new ArrayList();
                for (Map.Entry entry2 : (Set<Map.Entry>) trackMap.entrySet()) {
                    String bitmovinId = ((TrackInfo.Group) entry2.getValue()).trackGroup.id;
                    Intrinsics.checkNotNullExpressionValue(bitmovinId, "id");
                    // Ids that do not parse as a Long are skipped, so groups with ids "12" and
                    // "abc" yield [12].
                    Long id = IdParser.toLongOrNull(bitmovinId);
                    if (id != null) {
                        arrayList.add(id);
                    }
                }
                long[] ids = CollectionUtils.toLongArray(arrayList);
                CastSession castSession = this$02.getCastSession();
                // With no Cast session, the computed ids are discarded and nothing is sent.
                if (castSession != null) {
                    castSession.setActiveTracks(ids);
                }
                return Unit.INSTANCE;
        }
    }

}
