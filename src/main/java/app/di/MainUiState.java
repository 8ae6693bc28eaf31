/*
 * Immutable UI state holding one boolean flag; equals, hashCode and toString all derive from that
 * flag alone, so two instances with the same flag are interchangeable.
 */
package app.di;

public final class MainUiState {
    public final boolean isZdfChenMode;

    public MainUiState(boolean isZdfChenMode) {
        this.isZdfChenMode = isZdfChenMode;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MainUiState && isZdfChenMode == ((MainUiState) other).isZdfChenMode);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isZdfChenMode);
    }

    @Override
    public String toString() {
        return "MainUiState(isZdfChenMode=" + isZdfChenMode + ")";
    }
}
