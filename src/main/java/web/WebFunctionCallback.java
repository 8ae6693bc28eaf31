package web;

import J0.x_2;

import Lb.v_2;

import ab.B_2;
import ab.C_2;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import ui.binding.SeasonClusterBinding;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.content.deeplink.model.DocumentContentDataModel;
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleColorscheme;
import de.ralvarex.mediathek.tivi.data.content.home.model.PurpleTivi;
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;
import de.ralvarex.mediathek.tivi.data.network.TemplatesV2;
import de.ralvarex.mediathek.tivi.data.network.ZDFTracking;
import de.ralvarex.mediathek.tivi.presentation.web.WebFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.recommendation.Resource;
import app.recommendation.ResourceStatus;
import app.recommendation.TrackingEventData;

import util.ColorSchemeUtils;
import util.DeviceUtils;
import ui.util.ImageUtils;

// Runs one of several callbacks, chosen by type, on the given target.
public final class WebFunctionCallback implements Function1 {
    public final int type;
    public final Object target;

    public WebFunctionCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    WebFragment fragment = (WebFragment) this.target;
                    Resource resource = (Resource) obj;
                    // Only ordinal 0 with non-null data tracks anything. Ordinals 1 and 2 are
                    // ignored, and any other ordinal throws.
                    ResourceStatus status = resource.status;
                    Object data = resource.data;
                    int ordinal = status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else if (data != null) {
                        WebFragmentViewModel viewModel = (WebFragmentViewModel) fragment.viewModel.getValue();
                        BasicTrackingData trackingData = ((DocumentContentDataModel) data).trackingData;
                        // The page-loaded event is sent even when trackingData is null; the null
                        // is passed along as it is.
                        Ed.f_2.i(ViewModelKt.getViewModelScope(viewModel), null, null, new SendPageLoadedEventCoroutine(viewModel, trackingData, null), 3);
                        String externalId = ((WebFragmentArgs) fragment.args.getValue()).getExternalId();
                        if (trackingData != null) {
                            ZDFTracking zdf = trackingData.getZdf();
                            if (zdf != null) {
                                TemplatesV2 templatesV2 = zdf.getTemplatesV2();
                                // The view event is tracked only if the tracking chain down to the
                                // view template is complete. Any null link skips it without an
                                // error.
                                if (templatesV2 != null && templatesV2.getView() != null) {
                                    ZDFTracking zdfTracking = trackingData.getZdf();
                                    String screenName = fragment.getScreenName();
                                    String view = trackingData.getZdf().getTemplatesV2().getView();
                                    // The final int is a mask that marks which arguments are left
                                    // at their defaults; it must match the constructor's parameter
                                    // list if that list changes.
                                    TrackingEventData event = new TrackingEventData(zdfTracking, view, screenName, null, null, null, null, null, null, null,
                                            null, externalId, null, 67092472);
                                    fragment.getTrackingHelper().track(event);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Type 1 attaches a plugin to a client. Its config must already be registered
                    // under the plugin's key, or checkNotNull throws.
                    B_2 plugin = (B_2) this.target;
                    io.ktor.client.HttpClient client = (io.ktor.client.HttpClient) obj;
                    tb.b_2 attributes = client.u.a(C_2.a, new Ua.f_2(0));
                    Object config = client.w.b.get(plugin.getKey());
                    Intrinsics.checkNotNull(config);
                    Object prepared = plugin.e((Function1) config);
                    plugin.c(prepared, client);
                    // The prepared plugin is stored under the same key only after the client has
                    // been set up with it.
                    attributes.g(plugin.getKey(), prepared);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Type 2 binds a season cluster. Only the first teaser is shown; with no
                    // teasers, every teaser field is set to null.
                    G7.a_2 holder = (G7.a_2) this.target;
                    Object item = holder.s();
                    Context context = holder.w;
                    List<Teaser> teasers = ((ModuleCluster) item).teasers;
                    Teaser teaser;
                    if (teasers != null) {
                        teaser = v_2.m0(teasers);
                    } else {
                        teaser = null;
                    }
                    SeasonClusterBinding binding = (SeasonClusterBinding) holder.u;
                    ConstraintLayout clusterContainer = binding.clusterContainer;
                    AppCompatTextView teaserLabel = binding.teaserLabel;
                    TextView clusterTitle = binding.clusterTitle;
                    AppCompatTextView teaserInfo = binding.teaserInfo;
                    AppCompatTextView teaserDescription = binding.teaserDescription;
                    ModuleColorscheme colorscheme = ((ModuleCluster) holder.s()).colorscheme;
                    PurpleTivi tivi;
                    String moduleBackground;
                    if (colorscheme != null && (tivi = colorscheme.getTivi()) != null) {
                        moduleBackground = tivi.getModuleBackground();
                    } else {
                        moduleBackground = null;
                    }
                    ColorSchemeUtils.applyModuleBackground(clusterContainer, clusterTitle, moduleBackground, null, null);
                    clusterTitle.setText(((ModuleCluster) holder.s()).title);
                    binding.teaserTitle.setText(teaser != null ? teaser.title : null);
                    binding.teaserSubtitle.setText(teaser != null ? teaser.subtitle : null);
                    teaserLabel.setText(teaser != null ? teaser.label : null);
                    String label = teaser != null ? teaser.label : null;
                    // Value 4 is INVISIBLE: a missing label keeps its space in the layout.
                    teaserLabel.setVisibility(label == null ? 4 : 0);
                    // Large layouts prefer the big image sizes, others the small ones
                    String imageUrl;
                    if (teaser != null) {
                        ImageLayouts imageLayouts = teaser.imageLayouts;
                        if (imageLayouts != null) {
                            // The resource flag chooses between the large image sizes and the
                            // small ones. In each case the original is the last fallback, and null
                            // loads no image.
                            if (context.getResources().getBoolean(2131034120)) {
                                if (imageLayouts.getThe1920X1080() != null) {
                                    imageUrl = imageLayouts.getThe1920X1080();
                                } else if (imageLayouts.getThe2400X1350() != null) {
                                    imageUrl = imageLayouts.getThe2400X1350();
                                } else if (imageLayouts.getOriginal() != null) {
                                    imageUrl = imageLayouts.getOriginal();
                                } else {
                                    imageUrl = null;
                                }
                            } else if (imageLayouts.getThe760X340() != null) {
                                imageUrl = imageLayouts.getThe760X340();
                            } else if (imageLayouts.getThe380X170() != null) {
                                imageUrl = imageLayouts.getThe380X170();
                            } else if (imageLayouts.getThe768X432() != null) {
                                imageUrl = imageLayouts.getThe768X432();
                            } else if (imageLayouts.getThe384X216() != null) {
                                imageUrl = imageLayouts.getThe384X216();
                            } else if (imageLayouts.getOriginal() != null) {
                                imageUrl = imageLayouts.getOriginal();
                            } else {
                                imageUrl = null;
                            }
                        } else {
                            imageUrl = null;
                        }
                    } else {
                        imageUrl = null;
                    }
                    ImageUtils.loadImage(imageUrl, binding.teaserImage);
                    if (DeviceUtils.isTablet(context)) {
                        String description;
                        if (teaser != null) {
                            description = teaser.description;
                        } else {
                            description = null;
                        }
                        teaserDescription.setText(description);
                        // Value 8 is GONE, so an empty or missing description takes up no space on
                        // tablets.
                        teaserDescription.setVisibility(description != null && description.length() != 0 ? 0 : 8);
                        String infoText = null;
                        if (teaser != null) {
                            infoText = teaser.infoText;
                        }
                        teaserInfo.setText(infoText);
                        teaserInfo.setVisibility(infoText == null || infoText.length() == 0 ? 8 : 0);
                    } else {
                        // On phones only the text is set; the visibility stays as the layout
                        // defines it.
                        teaserDescription.setText(teaser != null ? teaser.description : null);
                        teaserInfo.setText(teaser != null ? teaser.infoText : null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default type labels a semantics receiver with the target string and sets
                    // the fixed value 5 on it.
                    String description = (String) this.target;
                    J0.B_2 receiver = (J0.B_2) obj;
                    x_2.e(receiver, description);
                    x_2.f(receiver, 5);
                    return Unit.INSTANCE;
                }
        }
    }
}
