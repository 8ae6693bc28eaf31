package app.home.compose;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import clusters.ClusterHolder;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import databinding.ClusterBinding;
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.presentation.profile.select.ProfileSelectFragment;
import descriptors.SerialDescriptorBuilder;
import kotlin.jvm.functions.Function1;
import ui.util.ImageUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import serialization.TypeHolder;

import java.util.List;

/**
 * A Function1 that bundles four callbacks; caseIndex picks the branch and the type of target.
 */
public final class UiStateLambda implements Function1 {

    public final int caseIndex;
    public final Object target;

    public UiStateLambda(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MutableState state = (MutableState) this.target;
                Float it = (Float) obj;
                it.floatValue();
                state.setValue(it);
                return Unit.INSTANCE;
            // Fills the cluster header from the first teaser. A null or empty teaser list clears
            // every field.
            case 1:
                ClusterHolder clusterHolder = (ClusterHolder) this.target;
                Intrinsics.checkNotNullParameter((List) obj, "it");
                ModuleCluster moduleCluster = (ModuleCluster) clusterHolder.getCluster();
                List<Teaser> teasers = moduleCluster.teasers;
                Teaser teaser = teasers != null ? CollectionUtils.firstOrNull(teasers) : null;
                ClusterBinding clusterBinding = (ClusterBinding) clusterHolder.binding;
                TextView teaserTitle = clusterBinding.titleText;
                AppCompatTextView teaserLabel = clusterBinding.labelText;
                teaserTitle.setText(teaser != null ? teaser.title : null);
                clusterBinding.descriptionText.setText(teaser != null ? teaser.text : null);
                teaserLabel.setText(teaser != null ? teaser.label : null);
                // The label is INVISIBLE (4) rather than GONE when absent, so its space stays
                // reserved.
                teaserLabel.setVisibility((teaser != null ? teaser.label : null) == null ? 4 : 0);
                ImageLayouts imageLayouts = teaser != null ? teaser.imageWithoutLogo : null;
                String urlLargeImage = null;
                if (imageLayouts != null) {
                    // When the boolean resource is true, wide banners are tried in the order
                    // 1900x400, 2850x600, 1140x240. Otherwise 16:9 images are tried, 768x432
                    // before 1280x720. If none match, loadImage receives null.
                    if (clusterHolder.context.getResources().getBoolean(2131034120)) {
                        if (imageLayouts.getThe1900X400() != null) {
                            urlLargeImage = imageLayouts.getThe1900X400();
                        } else if (imageLayouts.getThe2850X600() != null) {
                            urlLargeImage = imageLayouts.getThe2850X600();
                        } else if (imageLayouts.getThe1140X240() != null) {
                            urlLargeImage = imageLayouts.getThe1140X240();
                        }
                    } else if (imageLayouts.getThe768X432() != null) {
                        urlLargeImage = imageLayouts.getThe768X432();
                    } else if (imageLayouts.getThe1280X720() != null) {
                        urlLargeImage = imageLayouts.getThe1280X720();
                    }
                }
                ImageUtilsKt.loadImage(urlLargeImage, clusterBinding.imageView);
                return Unit.INSTANCE;
            // Gives the descriptor an empty annotation list.
            case 2:
                TypeHolder this$0 = (TypeHolder) this.target;
                SerialDescriptorBuilder rawSerialDescriptor = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(rawSerialDescriptor, "$this$buildSerialDescriptor");
                this$0.getClass();
                rawSerialDescriptor.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            // Selects a profile. While the view model is restricted and the current profile is in
            // ZdfChen mode, picking a profile that is not in that mode asks for a switch instead
            // of selecting it directly.
            default:
                ProfileSelectFragment this$02 = (ProfileSelectFragment) this.target;
                Profile it2 = (Profile) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this$02.selectedProfile = it2;
                if (Intrinsics.areEqual(this$02.getViewModel().isRestricted.getValue(), Boolean.TRUE)) {
                    Profile profileValue = this$02.getViewModel().currentProfile.getValue();
                    if (profileValue != null && profileValue.isZdfChenMode()) {
                        Profile profile = this$02.selectedProfile;
                        // This cannot happen, because the field was just set; the check guards the
                        // late-initialized property.
                        if (profile == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedProfile");
                            throw null;
                        }
                        if (!profile.isZdfChenMode()) {
                            this$02.onSwitch(ProfileSelectFragment.ProfileSelectAction.SWITCH_PROFILE);
                        } else {
                            this$02.selectProfile(it2);
                        }
                    } else {
                        this$02.selectProfile(it2);
                    }
                } else {
                    this$02.selectProfile(it2);
                }
                return Unit.INSTANCE;
        }
    }
}
