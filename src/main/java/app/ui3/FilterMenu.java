/*
 * Immutable value holder for one filter menu: its selection mode, a title and the list of options
 * shown, with field-by-field equality, hashing and a readable string form.
 */
package app.ui3;

import app.compose.util.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterMenu {
    public final MenuType menuType;
    public final String menuTitle;
    public final List<MenuOption> options;
    
    /**
     * Only menuType is null-checked here; menuTitle and options are stored exactly as given.
     */
    public FilterMenu(MenuType menuType, String menuTitle, List<MenuOption> options) {
        Intrinsics.checkNotNullParameter(menuType, "menuType");
        this.menuType = menuType;
        this.menuTitle = menuTitle;
        this.options = options;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterMenu)) {
            return false;
        }
        FilterMenu filterMenu = (FilterMenu) other;
        // menuType is compared by reference, while title and options go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.menuType != filterMenu.menuType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.menuTitle, filterMenu.menuTitle)) {
            return false;
        }
        if (Intrinsics.areEqual(this.options, filterMenu.options)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // options is dereferenced here, so a menu built with null options throws when it is
        // hashed.
        return ((HashCombiner.combine(this.menuType.hashCode() * 31, 31, this.menuTitle)) + this.options.hashCode());
    }

    public final String toString() {
        return "FilterMenu(menuType=" + this.menuType + ", menuTitle=" + this.menuTitle + ", options=" + this.options + ")";
    }
}
