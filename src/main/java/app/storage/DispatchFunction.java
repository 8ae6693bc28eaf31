/*
 * One Function1 type serves several unrelated callbacks. The constructor fixes kind and target,
 * and invoke switches on kind and casts both the argument and the target to what that branch
 * expects. Kind 0 turns a ContentValues row with EventDatabase's columns into an EventRecord. Kind
 * 1 reacts to a back press for the fragment held as target. Kind 2 runs a stored Function0, and
 * kind 3 fills in a polymorphic serial descriptor. An argument or target of the wrong type for the
 * chosen kind fails with ClassCastException.
 */
package app.storage;

import android.content.ContentValues;

import androidx.activity.OnBackPressedCallback;

import kotlinx.serialization.internal.StringSerializer;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime.UsageTimeSettingsFragment;
import events.EventRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.UsageTimeSettingsBinding;

/* Holds several small lambda bodies; kind selects which one runs. */
public final class DispatchFunction implements Function1 {
    /**
     * Fixed at construction. Any value other than 0 to 3, negative ones included, reaches the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                ContentValues it = (ContentValues) p0;
                EventDatabase eventDatabase = (EventDatabase) this.target;
                Intrinsics.checkNotNullParameter(it, "it");
                Object companion = EventRecord.Companion;
                Singleton mapper = eventDatabase.mapper;
                String qualifier = it.getAsString("data");
                // The table declares only data as NOT NULL. A row whose time or isSent is NULL
                // therefore throws at the checks below.
                Intrinsics.checkNotNullExpressionValue(qualifier, "getAsString(...)");
                mapper.getClass();
                Long longTypeLocalAccount = it.getAsLong("time");
                Intrinsics.checkNotNullExpressionValue(longTypeLocalAccount, "getAsLong(...)");
                long longValue = longTypeLocalAccount.longValue();
                // _id may be null. EventDatabase.save treats an event with a null id as a row to
                // insert.
                Long id = it.getAsLong("_id");
                Boolean isSent = it.getAsBoolean("isSent");
                Intrinsics.checkNotNullExpressionValue(isSent, "getAsBoolean(...)");
                return new EventRecord(qualifier, longValue, id, isSent.booleanValue());
            case 1:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) p0;
                UsageTimeSettingsFragment usageTimeSettingsFragment = (UsageTimeSettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                UsageTimeSettingsBinding binding = usageTimeSettingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. If the overlay is visible, it is
                // hidden, the content view is re-enabled and controlsEnabled is given TRUE.
                if (binding.overlay.container.getVisibility() == 0) {
                    UsageTimeSettingsBinding hideBinding = usageTimeSettingsFragment.binding;
                    Intrinsics.checkNotNull(hideBinding);
                    hideBinding.overlay.container.setVisibility(4);
                    UsageTimeSettingsBinding enableBinding = usageTimeSettingsFragment.binding;
                    Intrinsics.checkNotNull(enableBinding);
                    enableBinding.contentView.setEnabled(true);
                    usageTimeSettingsFragment.getAppViewModel().controlsEnabled.j(Boolean.TRUE);
                } else {
                    A3.c_2.g(usageTimeSettingsFragment).g();
                }
                return Unit.INSTANCE;
            case 2:
                T3.a_2 input = (T3.a_2) p0;
                Function0 action = (Function0) this.target;
                Intrinsics.checkNotNullParameter(input, "it");
                // The argument is only null-checked. The result is whatever the stored Function0
                // returns.
                return action.invoke();
            case 3:
                be.a_2 buildSerialDescriptor = (be.a_2) p0;
                Zd.e_2 polymorphicSerializer = (Zd.e_2) this.target;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // Elements are added in order: "type" as a string, then "value", named by wrapping
                // the target's text in kotlinx.serialization.Polymorphic<...>.
                buildSerialDescriptor.a("type", StringSerializer.INSTANCE.getDescriptor());
                String serialName = "kotlinx.serialization.Polymorphic<" + polymorphicSerializer.a.u() + ">";
                buildSerialDescriptor.a("value", be.j.d(serialName, be.k_2.a_2.a, new kotlinx.serialization.descriptors.SerialDescriptor[0]));
                Lb.x_2 annotations = polymorphicSerializer.b;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                buildSerialDescriptor.b = annotations;
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 3 lands here and calls c() on the target.
                Throwable cause = (Throwable) p0;
                Ed.c0_2 callback = (Ed.c0_2) this.target;
                callback.c();
                return Unit.INSTANCE;
        }
    }
}
