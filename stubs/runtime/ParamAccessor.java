// Stands for androidx.compose.runtime.SkippableUpdater under an invented name (runtime.ParamAccessor): see S.b1_2.
package runtime;

public final class ParamAccessor<T> extends S.b1_2<T> {
    public ParamAccessor(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
