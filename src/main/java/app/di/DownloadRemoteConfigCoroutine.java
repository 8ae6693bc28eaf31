/*
 * Suspending body that downloads the config JSON through the view model's RemoteConfigManager,
 * parses and stores the update info, and returns it only when it applies to this install. On
 * failure it stores the update info last saved under the preference key appUpdate, or null, and
 * rethrows. create and invoke make a fresh instance around the same view model and run it straight
 * away. The body has no suspension point.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import remoteconfig.RemoteConfigManager;
import de.ralvarex.mediathek.tivi.MainSharedViewModel;
import timber.log.Timber;
import update.UpdateInfo;
import update.UpdateInfoParser;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.MainSharedViewModel$downloadRemoteConfig$2", f = "MainSharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadRemoteConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainSharedViewModel viewModel;

    public DownloadRemoteConfigCoroutine(MainSharedViewModel viewModel, Continuation<? super DownloadRemoteConfigCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Timber.Forest.e("downloading remote config");
        RemoteConfigManager remoteConfigManager = viewModel.getRemoteConfigManager();
        UpdateInfo update = null;
        UpdateInfo updateInfo;
        try {
            updateInfo = remoteConfigManager.parseUpdateInfo(remoteConfigManager.getApi().fetchConfigJson());
            remoteConfigManager.setUpdateInfo(updateInfo);
        } catch (Exception e) {
            // fall back to the last stored update info before passing the error on
            String storedJson = remoteConfigManager.getPreferences().getString("appUpdate", null);
            if (storedJson != null) {
                try {
                    // A malformed stored string leaves update null, so null is what gets stored on
                    // the manager before the rethrow.
                    update = UpdateInfoParser.parseUpdateInfo(new JSONObject(storedJson));
                } catch (JSONException ignored) {
                }
            }
            remoteConfigManager.setUpdateInfo(update);
            throw e;
        }
        Context context = remoteConfigManager.getContext();
        int sdkVersion = Build.VERSION.SDK_INT;
        int installedVersionCode = 0;
        try {
            // If the package lookup fails the code stays 0, which makes any positive
            // availableVersion count as newer.
            installedVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // only report an update that is newer than the installed app and applies to this device
        if (updateInfo != null) {
            String updateType = updateInfo.getPriority();
            boolean isOutdated = installedVersionCode < updateInfo.availableVersion;
            boolean isSupported = sdkVersion >= updateInfo.minSdkVersion;
            // Example: installed 100, available 105, minSdkVersion 26 on SDK 24; priority
            // mandatory passes despite the SDK gap, any other priority fails, and ignore fails
            // even on a supported device.
            if (isOutdated && !"ignore".equals(updateType) && (isSupported || "mandatory".equals(updateType))) {
                update = remoteConfigManager.getUpdateInfo();
            }
        }
        // Null whenever the fetch succeeded but any of the checks above failed.
        return update;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = new DownloadRemoteConfigCoroutine(viewModel, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once with Unit as the resume value, so throwOnFailure never sees a
        // failure on this path.
        return ((DownloadRemoteConfigCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
