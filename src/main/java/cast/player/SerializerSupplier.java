/*
 * A Function0 that switches on the variant number given at construction. Any variant other than 0
 * builds a kotlinx.serialization EnumSerializer over every WeekDay value, named by the enum's
 * fully qualified name. The CastStopReceiver constructor fixes variant at 0 and stores nothing
 * from the receiver.
 */
package cast.player;

import kotlin.coroutines.CoroutineContext;
import io.ktor.util.date.WeekDay;
import app.videoplayer.CastStopReceiver;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * One supplier class serving two cases chosen by variant; any value other than 0 yields the weekday
 * serializer. (R8 merged in a third case, Infoline's serializer, whose model is a Moshi class here.)
 */
public final class SerializerSupplier implements Function0 {
    public final int variant;

    public SerializerSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // The switch has only case 0 and default, so negative and large values all behave like 1.
        switch (this.variant) {
            case 0: {
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
                mainDispatcher.getClass();
                CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(mainDispatcher, supervisorJob));
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
            default: {
                // values() returns a fresh array on every call, so each invocation yields a new
                // serializer over its own copy of the constants.
                WeekDay[] values = WeekDay.values();
                Intrinsics.checkNotNullParameter(values, "values");
                return new EnumSerializer<>("io.ktor.util.date.WeekDay", values);
            }
        }
    }

    public SerializerSupplier(CastStopReceiver receiver) {
        this.variant = 0;
    }
}
