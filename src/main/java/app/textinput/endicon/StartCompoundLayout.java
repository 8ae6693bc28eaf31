/*
 * A horizontal row placed at the start of a TextInputLayout, holding an optional start icon
 * followed by an optional prefix text. The constructor builds both children from a styled
 * attribute array: icon tint, tint mode, drawable, description, checkable flag, size, scale type,
 * and the prefix text appearance, color and text. Showing or hiding the icon updates the prefix
 * padding and the row's visibility. The row is visible whenever either child is visible, and each
 * visibility change calls back into the TextInputLayout through q(). Prefix padding is re-applied
 * after each measure so that it follows the EditText's current compound padding.
 */
package app.textinput.endicon;

import C1.X_2;
import C1.f0_2;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import o.U_2;

/**
 * The row is built in code around an existing TextInputLayout rather than inflated from XML.
 */
@SuppressLint({"ViewConstructor"})
public final class StartCompoundLayout extends LinearLayout {
    public final CheckableImageButton startIconView;
    public final AppCompatTextView prefixTextView;
    public final TextInputLayout textInputLayout;
    // Starts at 0, so a configured size of 0 does not change the icon's minimum width or height.
    public int iconSize;
    public ImageView.ScaleType iconScaleType;
    public View.OnLongClickListener longClickListener;
    // Tint and tint mode are read before the drawable is set, so the first setStartIconDrawable
    // call already applies them.
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;
    public CharSequence prefixText;
    public boolean textHidden;

    public StartCompoundLayout(TextInputLayout textInputLayout, U_2 attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The row starts hidden; updateVisibility decides the final state once the prefix and icon
        // are known.
        setVisibility(View.GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        // The icon is inflated with attachToRoot false and added later, after both children are
        // configured.
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(2131558451, this, false);
        prefixTextView = new AppCompatTextView(getContext(), null);
        if (W6.c_2.e(getContext())) {
            ((MarginLayoutParams) startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // longClickListener is still null here, so both updateIconClickable calls receive null and
        // the icon starts with no click or long-click handling.
        View.OnLongClickListener originalLongClickListener = longClickListener;
        startIconView.setOnClickListener(null);
        IconHelper.updateIconClickable(startIconView, originalLongClickListener);
        longClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconHelper.updateIconClickable(startIconView, null);
        TypedArray a = attributes.b;
        if (a.hasValue(69)) {
            iconTint = W6.c_2.b(getContext(), attributes, 69);
        }
        if (a.hasValue(70)) {
            iconTintMode = Q6.o_2.e(a.getInt(70, -1), null);
        }
        // The content description and checkable flag are only read when a drawable attribute is
        // present. Checkable defaults to true.
        if (a.hasValue(66)) {
            setStartIconDrawable(attributes.b(66));
            if (a.hasValue(65)) {
                CharSequence description = a.getText(65);
                // This is a reference comparison, so an equal but distinct CharSequence is still
                // set.
                if (startIconView.getContentDescription() != description) {
                    startIconView.setContentDescription(description);
                }
            }
            startIconView.setCheckable(a.getBoolean(64, true));
        }
        // The default size comes from a dimension resource. Any negative result is rejected before
        // the view is touched.
        int startIconSize = a.getDimensionPixelSize(67, getResources().getDimensionPixelSize(2131166156));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != iconSize) {
            iconSize = startIconSize;
            startIconView.setMinimumWidth(startIconSize);
            startIconView.setMinimumHeight(startIconSize);
        }
        if (a.hasValue(68)) {
            // A scale type is only applied when the attribute is present; otherwise the inflated
            // default stays.
            ImageView.ScaleType scaleType = IconHelper.convertScaleType(a.getInt(68, -1));
            iconScaleType = scaleType;
            startIconView.setScaleType(scaleType);
        }
        prefixTextView.setVisibility(View.GONE);
        prefixTextView.setId(2131362955);
        prefixTextView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WeakHashMap<View, f0_2> compatMap = X_2.a;
        // Live region mode 1 makes accessibility services announce changes to the prefix text.
        prefixTextView.setAccessibilityLiveRegion(1);
        prefixTextView.setTextAppearance(a.getResourceId(60, 0));
        if (a.hasValue(61)) {
            prefixTextView.setTextColor(attributes.a(61));
        }
        CharSequence prefix = a.getText(59);
        // An empty prefix is stored as null, so updateVisibility treats it as absent, though the
        // view still receives the raw text.
        prefixText = !TextUtils.isEmpty(prefix) ? prefix : null;
        prefixTextView.setText(prefix);
        // Runs before the children are added, and also calls the TextInputLayout's q().
        updateVisibility();
        addView(startIconView);
        addView(prefixTextView);
    }

    // Gives the horizontal distance from the row's start to where the prefix text begins. For
    // example, a visible icon 48 wide with an end margin of 8, row padding 0 and prefix padding 16
    // give 72; a hidden icon contributes 0.
    public final int getPrefixTextEndOffset() {
        int endEdge = 0;
        if (startIconView.getVisibility() == View.VISIBLE) {
            endEdge = startIconView.getMeasuredWidth() + (((MarginLayoutParams) startIconView.getLayoutParams()).getMarginEnd());
        }
        WeakHashMap<View, f0_2> compatMap = X_2.a;
        return endEdge + getPaddingStart() + prefixTextView.getPaddingStart();
    }

    // A non-null drawable is tinted before the icon is shown, then its drawable state is refreshed
    // against the tint. Null hides the icon and clears its listeners and content description.
    public final void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            ColorStateList colorStateList = iconTint;
            PorterDuff.Mode mode = iconTintMode;
            TextInputLayout textInputLayout = this.textInputLayout;
            IconHelper.applyIconTint(textInputLayout, startIconView, colorStateList, mode);
            setStartIconVisible(true);
            IconHelper.refreshIconDrawableState(textInputLayout, startIconView, iconTint);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener originalLongClickListener = longClickListener;
            startIconView.setOnClickListener(null);
            IconHelper.updateIconClickable(startIconView, originalLongClickListener);
            longClickListener = null;
            startIconView.setOnLongClickListener(null);
            IconHelper.updateIconClickable(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only when visibility actually changes, which avoids repeated padding updates and
        // calls to q().
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        EditText editText = textInputLayout.p;
        // Without an EditText in the layout there is nothing to align with, so the padding is left
        // as it is.
        if (editText == null) {
            return;
        }
        int paddingStart;
        // When the icon is shown, the prefix starts flush against it; otherwise the prefix copies
        // the EditText's start padding, so it lines up with the text.
        if (startIconView.getVisibility() == View.VISIBLE) {
            paddingStart = 0;
        } else {
            WeakHashMap<View, f0_2> compatMap = X_2.a;
            paddingStart = editText.getPaddingStart();
        }
        // Top and bottom come from the EditText's compound padding, so the prefix stays vertically
        // aligned with the typed text.
        int paddingTop = editText.getCompoundPaddingTop();
        int prefixTextEnd = getContext().getResources().getDimensionPixelSize(2131165994);
        int paddingBottom = editText.getCompoundPaddingBottom();
        WeakHashMap<View, f0_2> compatMap = X_2.a;
        prefixTextView.setPaddingRelative(paddingStart, paddingTop, prefixTextEnd, paddingBottom);
    }

    public final void updateVisibility() {
        // The prefix shows only when prefix text is set and textHidden is false; the row shows if
        // either child does.
        int prefixTextViewVisibility = (prefixText == null || textHidden) ? View.GONE : View.VISIBLE;
        setVisibility(startIconView.getVisibility() == View.VISIBLE || prefixTextViewVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        prefixTextView.setVisibility(prefixTextViewVisibility);
        textInputLayout.q();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the normal measure on each pass, so the padding is recomputed from the
        // EditText as it is at that moment.
        updatePrefixPadding();
    }
}
