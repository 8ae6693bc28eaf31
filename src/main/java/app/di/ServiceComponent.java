/*
 * Abstract singleton-level component type that is also an ApplicationInitializer, tied to Hilt's
 * SingletonComponent.
 */
package app.di;

public abstract class ServiceComponent implements P7.a_2.a_3, S7.c_2.a_2, S7.g_2.a_2, V7.a_2, ApplicationInitializer, dagger.hilt.components.SingletonComponent {
}
