/*
 * Holds two static helpers. One sets a JobInfo.Builder's important-while-foreground flag. The
 * other only casts its argument to ImageDecoder.Source, so any other type throws
 * ClassCastException.
 */
package app.compat;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;

public final class ApiCompat {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void asImageSource(Object any) {
        ImageDecoder.Source impl = (ImageDecoder.Source) any;
    }
}
