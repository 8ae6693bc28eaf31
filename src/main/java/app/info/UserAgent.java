/*
 * Builds an HTTP User-Agent string of the form ngp/<package>/<version> followed by a space and the
 * system http.agent property. The system agent is filtered character by character before use. The
 * version comes from the app's own PackageInfo, looked up through the PackageFlags object on API
 * 33 and later and through the int-flag overload below that. For example, package a.b, version 1.2
 * and agent Dalvik/2.1.0 give ngp/a.b/1.2 Dalvik/2.1.0.
 */
package app.info;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import logging.Logger2;

public final class UserAgent {

    public static String getUserAgent(Context context) {
        String property = System.getProperty("http.agent");
        String userAgent;
        if (property != null) {
            // Keep only tab and the characters from 0x1f up to 0x7f
            StringBuilder filtered = new StringBuilder();
            int length = property.length();
            for (int i = 0; i < length; i++) {
                char ch = property.charAt(i);
                // Anything outside that range, such as a newline or any non-ASCII letter, is
                // dropped, so the result can never hold a line break.
                if ('\u001f' <= ch && ch < '\u0080' || ch == '\t') {
                    filtered.append(ch);
                }
            }
            userAgent = filtered.toString();
            Intrinsics.checkNotNullExpressionValue(userAgent, "toString(...)");
        } else {
            // A missing property leaves an empty suffix, so the result then ends with the space
            // after the version.
            userAgent = "";
        }
        String packageName = context.getPackageName();
        PackageInfo packageInfo;
        try {
            PackageManager packageManager = context.getPackageManager();
            // The flags-object overload of getPackageInfo exists only from API 33; older releases
            // need the int form.
            if (Build.VERSION.SDK_INT >= 33) {
                PackageManager.PackageInfoFlags flags = PackageFlags.createPackageInfoFlags();
                Intrinsics.checkNotNullExpressionValue(flags, "of(...)");
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), flags);
            } else {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 128);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.log("Package name not found in order to query app version");
            packageInfo = null;
        }
        // A failed lookup and a null versionName both end up as 0.0, giving for example
        // ngp/a.b/0.0 followed by the filtered agent.
        String versionName = packageInfo != null ? packageInfo.versionName : null;
        if (versionName == null) {
            versionName = "0.0";
        }
        return "ngp/" + packageName + "/" + versionName + " " + userAgent;
    }
}
