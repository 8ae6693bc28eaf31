/*
 * Abstract view-model-level component type bound to Hilt's ViewModelComponent.
 */
package app.di;

public abstract class SettingsComponent implements R7.b_2.b_3, V7.a_2, dagger.hilt.android.components.ViewModelComponent {
}
