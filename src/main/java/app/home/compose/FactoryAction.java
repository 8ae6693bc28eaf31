package app.home.compose;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import options.PlaybackOption;
import videosettings.SettingsScreen;
import sqlitehelper.DatabaseOpenHelper;
import viewmodels.PlayerOverlayState;

import java.io.File;

/**
 * A Function0 with four branches chosen by caseIndex: return the option, build a database helper,
 * run the hidden callback, or open the playback speed page.
 */
public final class FactoryAction implements Function0 {

    public final int caseIndex;
    public final Object target;

    public FactoryAction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return (PlaybackOption) this.target;
            case 1:
                DatabaseOpenHelper openHelper = (DatabaseOpenHelper) this.target;
                String str = openHelper.name;
                SQLiteOpenHelper helper;
                // Only a named database can be placed in the no-backup directory. A null name
                // keeps the original arguments and is given to the helper as null.
                if (str != null && openHelper.useNoBackupDirectory) {
                    Context context = openHelper.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    helper = new DatabaseOpenHelper.OpenHelper(openHelper.context, new File(noBackupFilesDir, str).getAbsolutePath(), new DatabaseOpenHelper.DatabaseHolder(), openHelper.callback, openHelper.allowDataLossOnRecovery);
                } else {
                    helper = new DatabaseOpenHelper.OpenHelper(openHelper.context, openHelper.name, new DatabaseOpenHelper.DatabaseHolder(), openHelper.callback, openHelper.allowDataLossOnRecovery);
                }
                // The write-ahead logging setting is applied after construction, so it holds on
                // both paths.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled);
                return helper;
            case 2:
                PlayerOverlayState overlayState = (PlayerOverlayState) this.target;
                // onHidden runs only while the overlay is not visible.
                if (!((Boolean) overlayState.isVisible.getValue()).booleanValue()) {
                    Function0<Unit> function0 = overlayState.onHidden;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(SettingsScreen.PlaybackSpeed);
                return Unit.INSTANCE;
        }
    }
}
