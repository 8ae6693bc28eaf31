// Stands for androidx.compose.material3.TypographyKt under an invented name (material.TypographyLocals): LocalTypography.
package material;

public final class TypographyLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> LocalTypography = TypographyLocal.LocalTypography;

    private TypographyLocals() {
    }
}
