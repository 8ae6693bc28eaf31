/*
 * Binds the settings screen: a ConstraintLayout root with two buttons, four row layouts, email and
 * password inputs, a list, a footer, and an included section whose views are wrapped in a
 * DualRootBinding. bind resolves views in two nested labeled blocks. The outer block covers
 * lookups against the root and the inner block covers lookups inside the section. A missing
 * root-level view is reported through id and a missing section view through sectionId, so each
 * NullPointerException names the exact view that was absent.
 */
package ui.binding;

import de.ralvarex.mediathek.tivi.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ConstraintLayout firstRow;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final ConstraintLayout fourthRow;

  /**
   * Built with kind 1, so its getRoot treats the section root as a ConstraintLayout.
   */
  @NonNull
  public final DualRootBinding section;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final AppCompatTextView footer;

  public SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull ConstraintLayout firstRow, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout secondRow, @NonNull ConstraintLayout thirdRow,
      @NonNull ConstraintLayout fourthRow, @NonNull DualRootBinding section,
      @NonNull RecyclerView list, @NonNull TextInputLayout emailInput,
      @NonNull TextInputLayout passwordInput, @NonNull AppCompatTextView footer) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstRow = firstRow;
    this.rootLayout = rootLayout;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.section = section;
    this.list = list;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The lookup order is fixed. Buttons, rows, edit texts and the section are found against the
   * root, then the section's children, then the list, the input layouts and the footers against
   * the root again. Those last root lookups sit inside the inner block but break to the outer
   * label, so their failures still go through id and the root's resources.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_primary;
      AppCompatButton buttonPrimary = (AppCompatButton) ViewFinder.findChildView(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      AppCompatButton buttonSecondary = (AppCompatButton) ViewFinder.findChildView(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.first_row;
      ConstraintLayout firstRow = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      // The cast sits between row lookups, so a missing first_row is reported before a wrong root
      // type could surface as ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.second_row;
      ConstraintLayout secondRow = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.third_row;
      ConstraintLayout thirdRow = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.fourth_row;
      ConstraintLayout fourthRow = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      // The email and password edit texts must be present, but the fields keep their enclosing
      // TextInputLayouts, which are found later by their own IDs.
      id = R.id.email_edit_text;
      TextInputEditText emailEditText = (TextInputEditText) ViewFinder.findChildView(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText =
          (TextInputEditText) ViewFinder.findChildView(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.section;
      View section = ViewFinder.findChildView(rootView, id);
      if (section == null) {
        break missingId;
      }

      ConstraintLayout sectionRoot = (ConstraintLayout) section;
      // Views of the included section are looked up inside the section itself.
      int sectionId;
      missingSectionId: {
        sectionId = R.id.two_card_left;
        MaterialCardView twoCardLeft = (MaterialCardView) ViewFinder.findChildView(section, sectionId);
        if (twoCardLeft == null) {
          break missingSectionId;
        }

        sectionId = R.id.two_card_right;
        MaterialCardView twoCardRight =
            (MaterialCardView) ViewFinder.findChildView(section, sectionId);
        if (twoCardRight == null) {
          break missingSectionId;
        }

        sectionId = R.id.two_cards;
        ConstraintLayout twoCards = (ConstraintLayout) ViewFinder.findChildView(section, sectionId);
        if (twoCards == null) {
          break missingSectionId;
        }

        sectionId = R.id.two_icon_left;
        AppCompatImageView twoIconLeft =
            (AppCompatImageView) ViewFinder.findChildView(section, sectionId);
        if (twoIconLeft == null) {
          break missingSectionId;
        }

        sectionId = R.id.two_text_top;
        AppCompatTextView twoTextTop =
            (AppCompatTextView) ViewFinder.findChildView(section, sectionId);
        if (twoTextTop == null) {
          break missingSectionId;
        }

        sectionId = R.id.two_text;
        AppCompatTextView twoText = (AppCompatTextView) ViewFinder.findChildView(section, sectionId);
        if (twoText == null) {
          break missingSectionId;
        }

        sectionId = R.id.two_text_left;
        AppCompatTextView twoTextLeft =
            (AppCompatTextView) ViewFinder.findChildView(section, sectionId);
        if (twoTextLeft == null) {
          break missingSectionId;
        }

        sectionId = R.id.two_text_right;
        AppCompatTextView twoTextRight =
            (AppCompatTextView) ViewFinder.findChildView(section, sectionId);
        if (twoTextRight == null) {
          break missingSectionId;
        }

        sectionId = R.id.section_title;
        AppCompatTextView sectionTitle =
            (AppCompatTextView) ViewFinder.findChildView(section, sectionId);
        if (sectionTitle == null) {
          break missingSectionId;
        }

        // The section root fills both the root slot and the first slot, twoText the second and
        // sectionTitle the third. The cards, the icon and the other texts are checked for presence
        // but not stored. kind 1 makes getRoot return the section root as a ConstraintLayout.
        DualRootBinding sectionBinding =
            new DualRootBinding(sectionRoot, sectionRoot, twoText, sectionTitle, 1);

        // Breaking to missingId here skips the inner error path, so a missing list is reported
        // through id against the root's resources, not through sectionId.
        id = R.id.settings_list;
        RecyclerView list = (RecyclerView) ViewFinder.findChildView(rootView, id);
        if (list == null) {
          break missingId;
        }

        id = R.id.email_input_layout;
        TextInputLayout emailInputLayout = (TextInputLayout) ViewFinder.findChildView(rootView, id);
        if (emailInputLayout == null) {
          break missingId;
        }

        id = R.id.password_input_layout;
        TextInputLayout passwordInputLayout =
            (TextInputLayout) ViewFinder.findChildView(rootView, id);
        if (passwordInputLayout == null) {
          break missingId;
        }

        id = R.id.footer;
        AppCompatTextView footer = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
        if (footer == null) {
          break missingId;
        }

        // The footer note must be present even though only footer reaches the constructor.
        id = R.id.footer_note;
        AppCompatTextView footerNote = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
        if (footerNote == null) {
          break missingId;
        }

        // rootLayout is passed twice, filling both rootView and rootLayout; the edit texts are not
        // passed, only their input layouts.
        return new SettingsBinding(rootLayout, buttonPrimary, buttonSecondary, firstRow, rootLayout, secondRow, thirdRow, fourthRow, sectionBinding, list, emailInputLayout, passwordInputLayout, footer);
      }
      // Reached only from a missing section child. The name is resolved through the section's
      // resources: for example R.id.two_text when every earlier section view exists.
      String missingSectionId = section.getResources().getResourceName(sectionId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingSectionId));
    }
    // Reached from a missing root-level view either before or after the section block, since id
    // always holds the last ID checked against the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
