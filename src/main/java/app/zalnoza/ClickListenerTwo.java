/*
 * Handles clicks for two screens from one View.OnClickListener, with kind choosing the action and
 * target holding the fragment. Kind 1 on the age selection screen shows an overlay. It fills
 * blurLayout.blurImage with a bitmap built by Jb.c_2.a_2 from the root layout, disables the action
 * button and makes the overlay container visible. Kind 2 on the search screen empties the input,
 * focuses it and opens the keyboard. This is the opposite of the reset done by ClickListenerOne
 * kind 2.
 */
package app.zalnoza;

import ui.binding.AgeSelectBinding;
import ui.binding.SearchFragmentBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

import ui.util.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerTwo implements View.OnClickListener {
    /**
     * Selects the action in onClick. Kind 1 expects an AgeSelectFragment target, kind 2 a
     * SearchFragment, and any other value ignores the click.
     */
    public final int kind;
    public final Object target;

    public ClickListenerTwo(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // Kind 0 cleared the selected item of another version's series page (its expanded player, as in
            // ZalnoZaLambda); the ZalnoZaViewModel in the tree has no selected item.
            case 1:
                AgeSelectFragment this$02 = (AgeSelectFragment) obj;
                AgeSelectBinding ageSelectBinding = this$02.binding;
                Intrinsics.checkNotNull(ageSelectBinding);
                Context context = ageSelectBinding.rootView.getContext();
                View view2 = new View(context);
                view2.setTag("c");
                Jb.b_2 blurParams = new Jb.b_2();
                // Field d is assigned twice, so the value passed on is the second one: black with
                // alpha 175 of 255, together with c set to 2.
                blurParams.d = 0;
                blurParams.c = 2;
                blurParams.d = Color.argb(175, 0, 0, 0);
                AgeSelectBinding ageSelectBinding2 = this$02.binding;
                Intrinsics.checkNotNull(ageSelectBinding2);
                ConstraintLayout root = ageSelectBinding2.rootView;
                // The bitmap comes from Jb.c_2.a_2 built over the root ConstraintLayout with
                // blurParams. It is wrapped in a BitmapDrawable using the fragment's resources
                // before it is shown.
                Bitmap bitmap = new Jb.c_2.a_2(root, blurParams).a();
                AgeSelectBinding ageSelectBinding3 = this$02.binding;
                Intrinsics.checkNotNull(ageSelectBinding3);
                ageSelectBinding3.blurLayout.blurImage.setImageDrawable(new BitmapDrawable(this$02.getResources(), bitmap));
                AgeSelectBinding ageSelectBinding4 = this$02.binding;
                Intrinsics.checkNotNull(ageSelectBinding4);
                // The action button is disabled and the overlay container set to 0, View.VISIBLE.
                // Nothing in this listener restores either of them.
                ageSelectBinding4.actionButton.setEnabled(false);
                AgeSelectBinding ageSelectBinding5 = this$02.binding;
                Intrinsics.checkNotNull(ageSelectBinding5);
                ageSelectBinding5.blurLayout.overlayContainer.setVisibility(0);
                return;
            case 2:
                SearchFragment this$03 = (SearchFragment) obj;
                SearchFragmentBinding searchFragmentBinding = this$03.binding;
                Intrinsics.checkNotNull(searchFragmentBinding);
                Editable text = searchFragmentBinding.searchInput.getText();
                // getText may return null, in which case there is nothing to clear. Otherwise the
                // existing Editable is cleared in place rather than replaced with a new text.
                if (text != null) {
                    text.clear();
                }
                SearchFragmentBinding searchFragmentBinding2 = this$03.binding;
                Intrinsics.checkNotNull(searchFragmentBinding2);
                // Focus is requested before showKeyboard so that searchInput is the focused view
                // the keyboard opens for. requireContext throws IllegalStateException if the
                // fragment is no longer attached.
                searchFragmentBinding2.searchInput.requestFocus();
                Context fragmentContext = this$03.requireContext();
                SearchFragmentBinding searchFragmentBinding3 = this$03.binding;
                Intrinsics.checkNotNull(searchFragmentBinding3);
                TextInputEditText searchInput = searchFragmentBinding3.searchInput;
                // Throws with the name searchInput if the binding holds no input view.
                Intrinsics.checkNotNullExpressionValue(searchInput, "searchInput");
                KeyboardUtils.showKeyboard(fragmentContext, searchInput);
                return;
            // Other kinds served media3's settings popup (library code, not in the tree).
        }
    }
}
