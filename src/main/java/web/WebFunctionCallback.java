/*
 * Binds a module cluster into a season-cluster row when the type is 2. Any other type returns Unit
 * without doing anything. The holder's s() result is read as a ModuleCluster. A teaser taken from
 * its list by v_2.m0 supplies the title, subtitle, label, image and texts, and the cluster's
 * colour scheme sets the container background. On tablets, empty description and info rows are
 * removed; elsewhere they are only filled.
 */
package web;

import Lb.v_2;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.SeasonClusterBinding;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleColorscheme;
import de.ralvarex.mediathek.tivi.data.content.home.model.PurpleTivi;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.util.ImageUtilsKt;
import ui.util.KeyboardUtils;
import ui.util.ThemeStyleKt;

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
            case 2:
                {
                    // The target is cast to G7.a_2, so building type 2 with any other target fails
                    // here with ClassCastException.
                    G7.a_2 holder = (G7.a_2) this.target;
                    Object item = holder.s();
                    Context context = holder.w;
                    List<Teaser> teasers = ((ModuleCluster) item).getTeasers();
                    Teaser teaser;
                    // A null teaser list leaves teaser null, and every later teaser read then
                    // falls back to null text or image.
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
                    ModuleColorscheme colorscheme = ((ModuleCluster) holder.s()).getColorscheme();
                    PurpleTivi tivi;
                    String moduleBackground;
                    // A background value is passed only when both the colour scheme and its tivi
                    // part exist; otherwise applyTheme gets null.
                    if (colorscheme != null && (tivi = colorscheme.getTivi()) != null) {
                        moduleBackground = tivi.getModuleBackground();
                    } else {
                        moduleBackground = null;
                    }
                    ThemeStyleKt.applyTheme(clusterContainer, clusterTitle, moduleBackground, null, null);
                    clusterTitle.setText(((ModuleCluster) holder.s()).getTitle());
                    binding.teaserTitle.setText(teaser != null ? teaser.getTitle() : null);
                    binding.teaserSubtitle.setText(teaser != null ? teaser.getSubtitle() : null);
                    teaserLabel.setText(teaser != null ? teaser.getLabel() : null);
                    String label = teaser != null ? teaser.getLabel() : null;
                    // 4 is View.INVISIBLE and 0 is VISIBLE. A missing label hides the label view
                    // but keeps its space in the layout.
                    teaserLabel.setVisibility(label == null ? 4 : 0);
                    // Large layouts prefer the big image sizes, others the small ones
                    String imageUrl;
                    if (teaser != null) {
                        ImageLayouts imageLayouts = teaser.getImage();
                        if (imageLayouts != null) {
                            // Example: with only original and 760X340 set, the large branch skips
                            // both wide sizes and picks original. The other branch would pick
                            // 760X340 instead. When no size is set, imageUrl stays null.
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
                    // loadImage receives null whenever there is no teaser, no image layouts or no
                    // matching size.
                    ImageUtilsKt.loadImage(imageUrl, binding.teaserImage);
                    if (KeyboardUtils.isTablet(context)) {
                        String description;
                        if (teaser != null) {
                            description = teaser.getText();
                        } else {
                            description = null;
                        }
                        teaserDescription.setText(description);
                        // 8 is View.GONE. A null or empty description removes the view and its
                        // space; the info row below follows the same rule.
                        teaserDescription.setVisibility(description != null && description.length() != 0 ? 0 : 8);
                        String infoText = null;
                        if (teaser != null) {
                            infoText = teaser.getInfo();
                        }
                        teaserInfo.setText(infoText);
                        teaserInfo.setVisibility(infoText == null || infoText.length() == 0 ? 8 : 0);
                    } else {
                        // On non-tablets visibility is not touched, so these views keep whatever
                        // visibility they already had.
                        teaserDescription.setText(teaser != null ? teaser.getText() : null);
                        teaserInfo.setText(teaser != null ? teaser.getInfo() : null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Kind 0 served an older WebFragment (screen-name tracking, not in the tree), kind 1 a Ktor
                // plugin install (the library uses its own), the rest a Compose label; the program makes only 2.
                return Unit.INSTANCE;
        }
    }
}
