/*
 * Immutable profile screen state holding only whether kids mode is on. Two states are equal
 * exactly when that flag matches, and equal states share a hash.
 */
package app.profile2;

public final class ProfileUiState {
    public final boolean isKidsMode;

    public ProfileUiState(boolean isKidsMode) {
        this.isKidsMode = isKidsMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so no separate null test is needed.
        if (!(obj instanceof ProfileUiState)) {
            return false;
        }
        return this.isKidsMode == ((ProfileUiState) obj).isKidsMode;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isKidsMode);
    }

    @Override
    public final String toString() {
        return "ProfileUiState(isKidsMode=" + this.isKidsMode + ")";
    }
}
