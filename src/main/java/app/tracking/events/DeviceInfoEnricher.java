/*
 * Stamps every event in a batch with device, platform, locale, connection and app details. Screen
 * size, package info, locale and connection type are read once before the loop and shared by all
 * events, while the timestamp is taken per event. Each event is rebuilt through its builder with
 * thirteen fixed properties, plus app id and version when package info exists.
 */
package app.tracking.events;

import analytics.ConnectionType;
import analytics.Event;
import analytics.OfflineStorageMode;
import analytics.Property;
import analytics.PropertyName;

import collections.ArrayUtils;
import collections.Empty;
import collections.IterableUtils;
import collections.MutableCollectionUtils;

import internal.Checks;

import tracker.Configuration;
import tracker.DeviceInfoProvider;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class DeviceInfoEnricher implements EventProcessor {
    public final Configuration config;
    public final DeviceInfoProvider deviceInfoProvider;

    /**
     * The configuration is read in process only for its offline storage mode.
     */
    public DeviceInfoEnricher(Configuration configuration, DeviceInfoProvider deviceInfoProvider) {
        Checks.checkParameter(deviceInfoProvider, "deviceInfoProvider");
        this.config = configuration;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public final List<Event> process(List<Event> list) {
        Checks.checkParameter(list, "events");
        DeviceInfoProvider provider = this.deviceInfoProvider;
        Object value = provider.displayMetrics.getValue();
        Checks.checkExpression(value, "getValue(...)");
        DisplayMetrics displayMetrics = (DisplayMetrics) value;
        Number valueOf = Integer.valueOf(displayMetrics.widthPixels);
        Number valueOf2 = Integer.valueOf(displayMetrics.heightPixels);
        int intValue = valueOf.intValue();
        int intValue2 = valueOf2.intValue();
        PackageInfo packageInfo = (PackageInfo) provider.packageInfo.getValue();
        Set appProperties;
        // With no package info, no app id or version is added; otherwise the same two-property set
        // is added to every event.
        if (packageInfo != null) {
            appProperties = ArrayUtils.toSet(new Property[]{new Property(PropertyName.APP_ID, packageInfo.packageName), new Property(PropertyName.APP_VERSION, packageInfo.versionName)});
        } else {
            appProperties = Empty.SET;
        }
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // In ALWAYS offline storage mode the connection is reported as OFFLINE, and the provider
        // is not asked for the actual connection type.
        ConnectionType connectionType = this.config.offlineStorageMode == OfflineStorageMode.ALWAYS ? ConnectionType.OFFLINE : provider.getConnectionType();
        Iterable<Event> iterable = list;
        ArrayList<Event> arrayList = new ArrayList<>(IterableUtils.sizeOrDefault(iterable, 10));
        for (Event event : iterable) {
            Event.Builder builder = event.newBuilder();
            Set<Property> set = builder.properties;
            // The array size must match the thirteen slots filled below; every slot goes into the
            // builder's set.
            Property[] propertyArr = new Property[13];
            propertyArr[0] = new Property(PropertyName.DEVICE_SCREEN_WIDTH, Integer.valueOf(intValue));
            propertyArr[1] = new Property(PropertyName.DEVICE_SCREEN_HEIGHT, Integer.valueOf(intValue2));
            propertyArr[2] = new Property(PropertyName.OS_GROUP, "android");
            propertyArr[3] = new Property(PropertyName.OS_VERSION, Build.VERSION.RELEASE);
            // The OS value is "android " followed by the same release string used for the OS
            // version.
            propertyArr[4] = new Property(PropertyName.OS, "android " + Build.VERSION.RELEASE);
            propertyArr[5] = new Property(PropertyName.DEVICE_MANUFACTURER, Build.MANUFACTURER);
            propertyArr[6] = new Property(PropertyName.DEVICE_MODEL, Build.MODEL);
            // Seconds since the epoch: integer division drops the milliseconds, so 12345 ms gives
            // 12.
            propertyArr[7] = new Property(PropertyName.DEVICE_TIMESTAMP, Long.valueOf(System.currentTimeMillis() / ((long) 1000)));
            propertyArr[8] = new Property(PropertyName.LANGUAGE, language);
            propertyArr[9] = new Property(PropertyName.COUNTRY, country);
            // The connection type is sent by its key, not by its enum name.
            propertyArr[10] = new Property(PropertyName.CONNECTION_TYPE, connectionType.key);
            propertyArr[11] = new Property(PropertyName.SDK_PLATFORM, "android");
            propertyArr[12] = new Property(PropertyName.SDK_VERSION, "3.5.0");
            // Added to the builder's existing property set. Whether a property with the same name
            // already on the event is replaced depends on how Property compares within that set.
            MutableCollectionUtils.addAllOf((Collection) set, propertyArr);
            set.addAll((Collection) appProperties);
            arrayList.add(builder.build());
        }
        return arrayList;
    }
}
