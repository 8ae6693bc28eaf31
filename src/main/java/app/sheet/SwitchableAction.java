/*
 * Function0 whose behaviour follows the kind given to the constructor. Kind 0 treats the stored
 * object as a Function0, calls it and returns Unit. Any other kind treats it as an
 * AppDatabase_Impl and returns a new ProfileDao over it. A stored object that does not match the
 * kind fails with ClassCastException.
 */
package app.sheet;

import app.profile.db.ProfileDao;

import de.ralvarex.mediathek.tivi.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {
    public final int kind;
    public final Object $onDismiss;

    public SwitchableAction(int i, Object obj) {
        this.kind = i;
        this.$onDismiss = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.$onDismiss).invoke();
                return Unit.INSTANCE;
            default:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.$onDismiss;
                return new ProfileDao(appDatabase_Impl);
        }
    }
}
