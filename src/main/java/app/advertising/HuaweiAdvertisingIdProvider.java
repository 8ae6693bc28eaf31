/*
 * Reads the device advertising id through Huawei Mobile Services' AdvertisingIdClient, in the same
 * way as the Play services provider. A Lazy built in the constructor runs fetchAdvertisingIdInfo
 * via HuaweiLazyIdFunction selector 0 when a getter first reads it, and both getters share that
 * result. A failed lookup is logged and stored as null, so getAdvertisingId then returns null and
 * isTrackingAllowed returns true.
 */
package app.advertising;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;

import coroutines.CoroutineBuildersKt;

import timber.log.Timber;

import android.content.Context;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

public final class HuaweiAdvertisingIdProvider implements AdvertisingIdProvider {
    public final Context context;
    public final Lazy lazyAdInfo;

    public HuaweiAdvertisingIdProvider(Context context2) {
        this.context = context2;
        this.lazyAdInfo = CoroutineBuildersKt.lazy(new HuaweiLazyIdFunction(0, this));
    }

    @Override
    public final boolean isTrackingAllowed() {
        AdvertisingIdInfo advertisingIdInfo = (AdvertisingIdInfo) this.lazyAdInfo.getValue();
        if (advertisingIdInfo != null) {
            return advertisingIdInfo.limitAdTracking;
        }
        // No info counts the same as a source reporting limited tracking.
        return true;
    }

    @Override
    public final String getAdvertisingId() {
        AdvertisingIdInfo advertisingIdInfo = (AdvertisingIdInfo) this.lazyAdInfo.getValue();
        if (advertisingIdInfo != null) {
            return advertisingIdInfo.id;
        }
        return null;
    }

    public final AdvertisingIdInfo fetchAdvertisingIdInfo() {
        Object obj;
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            obj = new AdvertisingIdInfo(advertisingIdInfo.getId(), advertisingIdInfo.isLimitAdTrackingEnabled());
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        Throwable th2 = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
        if (th2 != null) {
            Timber.Forest.e(th2);
        }
        // Dropping the Failure to null keeps the cast below from throwing.
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        return (AdvertisingIdInfo) obj;
    }
}
