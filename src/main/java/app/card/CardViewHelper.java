/*
 * Builds the background, foreground and checked-state drawables of a MaterialCardView and keeps
 * them up to date. The constructor reads shape and motion values from the theme, and
 * setShapeAppearance pushes one ShapeAppearanceModel into every shape drawable so they all share
 * one outline. Corner geometry from edgeInset, getMaxInset and shouldApplyCornerPadding feeds the
 * inset math in wrapWithInsets, updateLayerInsets and updateInsetBounds. The foreground is a
 * LayerDrawable built on demand from the ripple, the ripple background and the content drawable,
 * and setChecked fades the content layer through AnimationUpdateListener.
 */
package app.card;

import androidx.core.view.ViewCompat;
import compat.ViewPropertyCompat;

import com.google.android.material.shape.CornerTreatment;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.material.motion.MotionUtils;

import animation.InterpolatorUtils;

import res.StyleableAttrs;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

public final class CardViewHelper {
    /**
     * Cosine of 45 degrees, about 0.7071. One minus this, times a radius, is how far the midpoint
     * of a rounded corner's arc sits inward from each edge of the bounding box.
     */
    public static final double CORNER_COS = Math.cos(Math.toRadians(45.0d));
    /**
     * An empty ColorDrawable on API 28 and below, null on newer versions; setContentDrawable falls
     * back to it when given no drawable.
     */
    public static final ColorDrawable TRANSPARENT;
    public final int checkedDuration;
    public ValueAnimator checkAnimator;
    /**
     * Checked fraction, from 0 for unchecked to 1 for checked. setChecked and every animation
     * frame write it, and a new animation starts from its current value.
     */
    public float checkedProgress;
    public final MaterialCardView card;
    public Drawable contentDrawable;
    /**
     * Content padding before corner insets; updateInsetBounds adds the same inset to each of its
     * sides.
     */
    public final Rect contentBounds = new Rect();
    /**
     * While this is true, updateBackground leaves the card's background untouched.
     */
    public boolean backgroundSet = false;
    public final MaterialShapeDrawable shapeDrawable;
    public Drawable foregroundDrawable;
    public final MaterialShapeDrawable rippleBackground;
    public MaterialShapeDrawable foregroundShape;
    /**
     * padding, margin and gravity are read only by updateLayerInsets to position the content
     * layer.
     */
    public int padding;
    public int margin;
    public int gravity;
    public int inset;
    public ShapeAppearanceModel shapeAppearance;
    public LayerDrawable layerDrawable;
    public RippleDrawable rippleDrawable;
    public ColorStateList fillColor;
    public ColorStateList tintList;
    public ColorStateList rippleColor;
    public boolean pendingState;
    public final TimeInterpolator interpolator;
    public final int uncheckedDuration;

    static {
        TRANSPARENT = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    }

    /**
     * Creates the background shape from the card's attributes and theme, and turns on its
     * elevation overlay and default shadow. When the styled attribute at index 3 is present, its
     * value becomes the size of all four corners. rippleBackground is assigned before
     * setShapeAppearance runs so that it receives the same model. The checked and unchecked
     * durations fall back to 300 ms, and the interpolator falls back to the default, when the
     * theme has none.
     */
    public CardViewHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        this.checkedProgress = 0.0f;
        this.card = materialCardView;
        this.shapeDrawable = new MaterialShapeDrawable(materialCardView.getContext(), attributeSet, 2130969483, 2132083923);
        this.shapeDrawable.initializeElevationOverlay(materialCardView.getContext());
        this.shapeDrawable.applyDefaultShadow();
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = this.shapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
        TypedArray typedArrayObtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.MATERIAL_CARD_VIEW, 2130969483, 2132082992);
        if (typedArrayObtainStyledAttributes.hasValue(3)) {
            shapeAppearanceModelBuilder.setAllCornerSizes(typedArrayObtainStyledAttributes.getDimension(3, 0.0f));
        }
        this.rippleBackground = new MaterialShapeDrawable();
        this.setShapeAppearance(shapeAppearanceModelBuilder.build());
        this.interpolator = MotionUtils.resolveThemeInterpolator(materialCardView.getContext(), 2130969572, InterpolatorUtils.DEFAULT_INTERPOLATOR);
        this.checkedDuration = MotionUtils.resolveThemeDuration(materialCardView.getContext(), 2130969562, 300);
        this.uncheckedDuration = MotionUtils.resolveThemeDuration(materialCardView.getContext(), 2130969561, 300);
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Returns how far a corner cuts into the shape from its bounding-box corner. Rounded corners
     * give (1 − cos 45°) × size, cut corners give half the size, and any other treatment gives 0.
     * For example, size 10 gives about 2.93 when rounded and 5 when cut.
     */
    public static float edgeInset(CornerTreatment cornerTreatment, float f) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1.0d - CORNER_COS) * ((double) f));
        }
        if (cornerTreatment instanceof CutCornerTreatment) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Returns the largest edgeInset of the four corners. Each corner uses its treatment from
     * shapeAppearance and its size resolved against the background drawable's current bounds, so
     * corner sizes given relative to the bounds change the result when the bounds change.
     */
    public final float getMaxInset() {
        ShapeAppearanceModel shapeAppearanceModel = this.shapeAppearance;
        MaterialShapeDrawable materialShapeDrawable = this.shapeDrawable;
        return Math.max(Math.max(edgeInset(shapeAppearanceModel.topLeftCorner, materialShapeDrawable.getTopLeftCornerResolvedSize()), edgeInset(this.shapeAppearance.topRightCorner, materialShapeDrawable.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(materialShapeDrawable.getBoundsAsRectF()))), Math.max(edgeInset(this.shapeAppearance.bottomRightCorner, materialShapeDrawable.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(materialShapeDrawable.getBoundsAsRectF())), edgeInset(this.shapeAppearance.bottomLeftCorner, materialShapeDrawable.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(materialShapeDrawable.getBoundsAsRectF()))));
    }

    /**
     * Builds the foreground stack once and then reuses it. The layers are the ripple (masked by a
     * shape drawable sharing shapeAppearance), then rippleBackground, then the content drawable at
     * index 2. The content layer gets an id so setContentDrawable can swap it later without
     * rebuilding the stack.
     */
    public final LayerDrawable ensureLayers() {
        if (this.rippleDrawable == null) {
            this.foregroundShape = new MaterialShapeDrawable(this.shapeAppearance);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.foregroundShape);
        }
        if (this.layerDrawable == null) {
            this.layerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.rippleBackground, this.contentDrawable});
            this.layerDrawable.setId(2, 2131362652);
        }
        return this.layerDrawable;
    }

    /**
     * With compat padding off, every inset is 0. With it on, the second and fourth arguments get
     * ceil(cornerInset + 1.5 × max elevation) and the first and third get ceil(cornerInset + max
     * elevation). cornerInset is getMaxInset only when shouldApplyCornerPadding holds, otherwise
     * 0. Example: cornerInset 2.93 and max elevation 4 give 9 and 7.
     */
    public final CardInsetDrawable wrapWithInsets(Drawable drawable) {
        int iCeil;
        int iCeil2 = 0;
        MaterialCardView materialCardView = this.card;
        if (!materialCardView.getUseCompatPadding()) {
            iCeil = 0;
        } else {
            iCeil = (int) Math.ceil((shouldApplyCornerPadding() ? getMaxInset() : 0.0f) + (materialCardView.getMaxCardElevation() * 1.5f));
            iCeil2 = (int) Math.ceil((shouldApplyCornerPadding() ? getMaxInset() : 0.0f) + materialCardView.getMaxCardElevation());
        }
        return new CardInsetDrawable(drawable, iCeil2, iCeil, iCeil2, iCeil);
    }

    /**
     * Positions the content layer (index 2) inside a card of size i by i2. The subtracted compat
     * totals are twice the values that wrapWithInsets uses, one for each side.
     */
    public final void updateLayerInsets(int i, int i2) {
        if (this.layerDrawable != null) {
            MaterialCardView materialCardView = this.card;
            int iCeil = 0;
            // Twice the vertical compat inset, rounded up; for example, cornerInset 2.93 and max
            // elevation 4 give ceil(17.86) = 18.
            int iCeil2 = !materialCardView.getUseCompatPadding() ? 0 : (int) Math.ceil(((shouldApplyCornerPadding() ? getMaxInset() : 0.0f) + (materialCardView.getMaxCardElevation() * 1.5f)) * 2.0f);
            if (materialCardView.getUseCompatPadding()) {
                iCeil = (int) Math.ceil(((shouldApplyCornerPadding() ? getMaxInset() : 0.0f) + materialCardView.getMaxCardElevation()) * 2.0f);
            }
            int i3 = this.gravity;
            // When gravity contains every bit of 8388613, the layer hugs the far horizontal edge.
            // Its near inset is the width minus padding, margin and the horizontal compat total,
            // and its far inset is padding. Example: width 200, padding 16, margin 24 and no
            // compat padding give 160 and 16, leaving the layer 24 wide.
            int i4 = (i3 & 8388613) == 8388613 ? ((i - this.padding) - this.margin) - iCeil : this.padding;
            // This is the vertical counterpart, keyed on gravity bits 80. With those bits, the top
            // inset is large and the bottom inset is padding, so the layer sits at the bottom;
            // without them, it sits at the top.
            int i5 = (i3 & 80) == 80 ? this.padding : ((i2 - this.padding) - this.margin) - iCeil2;
            int i6 = (i3 & 8388613) == 8388613 ? this.padding : ((i - this.padding) - this.margin) - iCeil;
            int i7 = (i3 & 80) == 80 ? ((i2 - this.padding) - this.margin) - iCeil2 : this.padding;
            WeakHashMap<View, ViewPropertyCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
            // left and right swap places in right-to-left layouts
            if (materialCardView.getLayoutDirection() != 1) {
                this.layerDrawable.setLayerInset(2, i4, i7, i6, i5);
            } else {
                this.layerDrawable.setLayerInset(2, i6, i7, i4, i5);
            }
        }
    }

    /**
     * Does nothing while contentDrawable is null. Without animation, it sets alpha to 255 or 0 and
     * jumps checkedProgress to 1 or 0. With animation, it runs from the current progress to the
     * target and scales the theme duration by the distance left. Example: checking from 0.4 with
     * 300 ms takes 0.6 × 300 = 180 ms, and unchecking from 0.4 takes 120 ms.
     */
    public final void setChecked(boolean z, boolean z2) {
        Drawable drawable = this.contentDrawable;
        float f = 0.0f;
        if (drawable != null) {
            if (!z2) {
                drawable.setAlpha(z ? 255 : 0);
                if (z) {
                    f = 1.0f;
                }
                this.checkedProgress = f;
                return;
            }
            float f2 = z ? 1.0f : 0.0f;
            float f3 = z ? 1.0f - this.checkedProgress : this.checkedProgress;
            ValueAnimator valueAnimator = this.checkAnimator;
            // Cancelling first stops two animators from writing alpha and progress at the same
            // time.
            if (valueAnimator != null) {
                valueAnimator.cancel();
                this.checkAnimator = null;
            }
            this.checkAnimator = ValueAnimator.ofFloat(this.checkedProgress, f2);
            this.checkAnimator.addUpdateListener(new AnimationUpdateListener(0, this));
            this.checkAnimator.setInterpolator(this.interpolator);
            this.checkAnimator.setDuration((long) (f3 * ((float) (z ? this.checkedDuration : this.uncheckedDuration))));
            this.checkAnimator.start();
        }
    }

    /**
     * The drawable is mutated so that tint and alpha changes stay local to it. Its alpha is then
     * synced to the card's checked state without animation. A null argument falls back to
     * TRANSPARENT. If the layer stack already exists, its content layer is replaced through the
     * layer id.
     */
    public final void setContentDrawable(Drawable drawable) {
        if (drawable != null) {
            Drawable drawableMutate = drawable.mutate();
            this.contentDrawable = drawableMutate;
            drawableMutate.setTintList(this.tintList);
            boolean z = this.card.checked;
            setChecked(z, false);
        } else {
            this.contentDrawable = TRANSPARENT;
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(2131362652, this.contentDrawable);
        }
    }

    /**
     * Keeps one outline across all shape drawables. Shadow bitmap drawing is enabled only when the
     * model is not a round rect at the background's current bounds. foregroundShape exists only
     * after ensureLayers, hence its null check.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        MaterialShapeDrawable materialShapeDrawable = this.shapeDrawable;
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        materialShapeDrawable.shadowBitmapDrawingEnable = !materialShapeDrawable.drawableState.shapeAppearanceModel.isRoundRect(materialShapeDrawable.getBoundsAsRectF());
        MaterialShapeDrawable materialShapeDrawable2 = this.rippleBackground;
        if (materialShapeDrawable2 != null) {
            materialShapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        }
        MaterialShapeDrawable materialShapeDrawable3 = this.foregroundShape;
        if (materialShapeDrawable3 != null) {
            materialShapeDrawable3.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * True only when corner-overlap prevention is on, the shape is a round rect at the current
     * bounds, and compat padding is on. Only then do the compat-padding insets include
     * getMaxInset.
     */
    public final boolean shouldApplyCornerPadding() {
        MaterialCardView materialCardView = this.card;
        return materialCardView.getPreventCornerOverlap() && this.shapeDrawable.drawableState.shapeAppearanceModel.isRoundRect(this.shapeDrawable.getBoundsAsRectF()) && materialCardView.getUseCompatPadding();
    }

    /**
     * The card counts as clickable if it is clickable itself. Otherwise the walk climbs while the
     * current view duplicates its parent's state and has a View parent, and the clickability of
     * the view where it stops decides the result.
     */
    public final boolean isClickableInHierarchy() {
        MaterialCardView materialCardView = this.card;
        if (materialCardView.isClickable()) {
            return true;
        }
        View view = materialCardView;
        while (view.isDuplicateParentStateEnabled() && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    /**
     * Uses the ripple layer stack for clickable cards and the bare rippleBackground otherwise. The
     * card's foreground changes only when this choice differs from the previous one. An existing
     * InsetDrawable foreground keeps its insets and just receives the new inner drawable;
     * otherwise a newly inset wrapper is set.
     */
    public final void updateForeground() {
        Drawable previousForeground = this.foregroundDrawable;
        Drawable drawableEnsureLayers;
        if (isClickableInHierarchy()) {
            drawableEnsureLayers = this.ensureLayers();
        } else {
            drawableEnsureLayers = this.rippleBackground;
        }
        this.foregroundDrawable = drawableEnsureLayers;
        if (previousForeground != drawableEnsureLayers) {
            MaterialCardView materialCardView = this.card;
            if (materialCardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) materialCardView.getForeground()).setDrawable(drawableEnsureLayers);
                return;
            }
            materialCardView.setForeground(this.wrapWithInsets(drawableEnsureLayers));
        }
    }

    /**
     * Content padding is contentBounds plus one inset on every side. The inset is getMaxInset when
     * overlap prevention applies to a shape that is not a round rect, or when
     * shouldApplyCornerPadding holds. When overlap prevention and compat padding are both on, (1 −
     * cos 45°) × card radius is subtracted, and the float difference is truncated toward zero.
     */
    public final void updateInsetBounds() {
        float maxCardElevation = ((this.card.getPreventCornerOverlap() && !this.shapeDrawable.drawableState.shapeAppearanceModel.isRoundRect(this.shapeDrawable.getBoundsAsRectF())) || shouldApplyCornerPadding()) ? getMaxInset() : 0.0f;
        float cardViewRadius = (this.card.getPreventCornerOverlap() && this.card.getUseCompatPadding()) ? (float) ((1.0d - CORNER_COS) * ((double) this.card.getCardViewRadius())) : 0.0f;
        int i = (int) (maxCardElevation - cardViewRadius);
        MaterialCardView materialCardView = this.card;
        Rect rect = this.contentBounds;
        materialCardView.mContentPadding.set(rect.left + i, rect.top + i, rect.right + i, rect.bottom + i);
        MaterialCardView.IMPL.updatePadding(materialCardView.mCardViewDelegate);
    }

    /**
     * The background is replaced only while backgroundSet is false. The foreground is always
     * re-wrapped, so its insets follow the latest compat-padding values.
     */
    public final void updateBackground() {
        if (!this.backgroundSet) {
            this.card.setBackgroundInternal(wrapWithInsets(this.shapeDrawable));
        }
        this.card.setForeground(wrapWithInsets(this.foregroundDrawable));
    }
}
