/*
 * One selectable entry in a filter menu: display text, a code and a mutable checked flag, with
 * equality, hashing and a string form that all include that flag.
 */
package app.ui3;

import app.compose.util.HashCombiner;

import textutil.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MenuOption {
    public final String optionText;
    public final String optionCode;
    /**
     * Left mutable because OptionCheckedListener writes it in place as the user toggles options.
     * Since equals and hashCode read it, an option stored in a hash-based collection can no longer
     * be found once it is toggled.
     */
    public boolean isOptionChecked;

    public MenuOption(String optionText, String optionCode, boolean isOptionChecked) {
        this.optionText = optionText;
        this.optionCode = optionCode;
        this.isOptionChecked = isOptionChecked;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuOption)) {
            return false;
        }
        MenuOption menuOption = (MenuOption) other;
        if (!Intrinsics.areEqual(this.optionText, menuOption.optionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionCode, menuOption.optionCode)) {
            return false;
        }
        if (this.isOptionChecked != menuOption.isOptionChecked) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // optionText is dereferenced, so a null text makes hashing throw; optionCode is handed to
        // HashCombiner.combine as it is.
        return ((HashCombiner.combine(this.optionText.hashCode() * 31, 31, this.optionCode)) + Boolean.hashCode(this.isOptionChecked));
    }

    public final String toString() {
        String str = this.optionText;
        String str2 = this.optionCode;
        boolean z = this.isOptionChecked;
        StringBuilder b2 = StringBuilderFactory.create("MenuOption(optionText=", str, ", optionCode=", str2, ", isOptionChecked=");
        b2.append(z).append(")");
        return b2.toString();
    }
}
