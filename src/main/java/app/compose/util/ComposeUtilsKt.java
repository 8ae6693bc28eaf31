/*
 * Static helpers with no state kept between calls: float bit packing, formatting a slice of an
 * array, binary search over sorted ints, SQLite column-name lookup, 4x4 float matrix products,
 * primitive-to-wrapper class mapping, and teaser tracking. Column lookup is layered:
 * getColumnIndexOrThrow calls getColumnIndex, which tries indexOfColumn with the plain and
 * backtick-quoted name before a suffix scan. Each matrix entry comes from dotRowColumn. Each
 * tracking method sends a general event through MainSharedViewModel, then a second templated event
 * when a click template is present.
 */
package app.compose.util;

import android.os.Build;

import Lb.v_2;

import androidx.sqlite.SQLiteStatement;

import de.ralvarex.mediathek.tivi.MainSharedViewModel;
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData;
import de.ralvarex.mediathek.tivi.data.network.ZDFTracking;

import androidx.room.util.MappedColumnsSQLiteStatementWrapper;

import app.recommendation.TrackingEventData;

import app.content.coroutines.ContentSource;
import app.content.coroutines.ListEntry;

import text.StringSplitter;
import text.TemplateUtil;

import java.util.ArrayList;
import java.util.Collection;

public final class ComposeUtilsKt {

    public static final int ZERO = 0;

    // Packs two floats into one long, the first one in the high 32 bits.
    public static final long packFloats(float f, float f2) {
        long firstBits = Float.floatToRawIntBits(f);
        // The mask stops the second float from sign-extending over the high half: -0f has raw bits
        // 0x80000000, which widened without the mask becomes 0xFFFFFFFF80000000 and wipes out the
        // first float; the first float's own sign extension is pushed out by the shift.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (firstBits << 32);
    }

    /**
     * Renders i2 elements of objArr starting at index i as "[a, b, c]", writing "(this
     * Collection)" for an element that is the given collection instead of calling its toString.
     * With i2 equal to 0 the result is "[]"; i + i2 must stay within the array.
     */
    public static final String collectionToString(Object[] objArr, int i, int i2, Collection collection) {
        StringBuilder sb2 = new StringBuilder((i2 * 3) + 2);
        sb2.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb2.append(", ");
            }
            Object obj = objArr[i + i3];
            if (obj == collection) {
                sb2.append("(this Collection)");
            } else {
                sb2.append(obj);
            }
        }
        sb2.append("]");
        String string = sb2.toString();
        return string;
    }

    /**
     * Searches an ascending array for i and returns a matching index, or -(insertion point + 1) on
     * a miss, so misses are always negative and an empty array gives -1. Example, {1, 3, 5} for 4:
     * mid 1 holds 3, low becomes 2; mid 2 holds 5, high becomes 1; the loop ends and -3 is
     * returned.
     */
    public static final int binarySearch(int[] iArr, int i) {
        int i2 = 0;
        int length = iArr.length - 1;
        while (i2 <= length) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int i3 = (i2 + length) >>> 1;
            int i4 = iArr[i3];
            if (i > i4) {
                i2 = i3 + 1;
            } else {
                if (i >= i4) {
                    return i3;
                }
                length = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Looks a column up by exact name, then by the name wrapped in backticks, and only on API
     * level 25 or lower falls back to a scan for a column ending in "." plus the name, as in
     * "t.name", or, for a column starting with a backtick, ending in the suffix built by
     * HashCombiner.concat. Returns -1 when nothing matches.
     */
    public static final int getColumnIndex(SQLiteStatement dbStatement, String str) {
        int index = indexOfColumn(dbStatement, str);
        if (index >= 0) {
            return index;
        }
        int backtickIndex = indexOfColumn(dbStatement, "`" + str + "`");
        if (backtickIndex >= 0) {
            return backtickIndex;
        }
        // An empty name skips the scan, since its suffix would shrink to a bare ".".
        if (Build.VERSION.SDK_INT > 25 || str.length() == 0) {
            return -1;
        }
        int columnCount = dbStatement.getColumnCount();
        String suffix = "." + str;
        String backtickSuffix = HashCombiner.concat('`', ".", str);
        for (int i = 0; i < columnCount; i++) {
            String columnName = dbStatement.getColumnName(i);
            int length = columnName.length();
            // The length test demands at least two characters beyond the name, room for a dot and
            // a prefix, so ".name" alone is rejected while "t.name" passes; the first qualifying
            // column wins.
            if (length >= str.length() + 2 && (TemplateUtil.endsWith(columnName, suffix, false) || (columnName.charAt(0) == '`' && TemplateUtil.endsWith(columnName, backtickSuffix, false)))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A MappedColumnsSQLiteStatementWrapper answers from its own lookup; any other statement is
     * scanned in order with exact String.equals matching, the first hit wins and -1 means absent.
     */
    public static final int indexOfColumn(SQLiteStatement dbStatement, String str) {
        if (dbStatement instanceof MappedColumnsSQLiteStatementWrapper) {
            return ((MappedColumnsSQLiteStatementWrapper) dbStatement).getColumnIndex(str);
        }
        int columnCount = dbStatement.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            if (str.equals(dbStatement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Dot product of row i of fArr (elements i*4 to i*4+3) with column i2 of fArr2 (elements i2,
     * i2+4, i2+8, i2+12), both 16-element row-major 4x4 matrices. For i = 1, i2 = 2 it sums
     * fArr[4..7] times fArr2[2], fArr2[6], fArr2[10], fArr2[14].
     */
    public static final float dotRowColumn(int i, int i2, float[] fArr, float[] fArr2) {
        int i3 = i * 4;
        return (fArr[i3 + 3] * fArr2[i2 + 12]) + ((fArr[i3 + 2] * fArr2[i2 + 8]) + ((fArr[i3 + 1] * fArr2[i2 + 4]) + (fArr[i3] * fArr2[i2])));
    }

    /**
     * Same lookup as getColumnIndex, but a miss throws IllegalArgumentException whose message
     * embeds every column name of the statement, formatted by v_2.r0.
     */
    public static final int getColumnIndexOrThrow(SQLiteStatement dbStatement, String str) {
        int columnIndex = getColumnIndex(dbStatement, str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int columnCount = dbStatement.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(dbStatement.getColumnName(i));
        }
        String columns = v_2.r0(arrayList, null, null, null, null, 63);
        throw new IllegalArgumentException("Column '" + str + "' does not exist. Available columns: [" + columns + "]");
    }

    /**
     * Sends the general event labelled "PromoCluster" with the part of the href after its last "/"
     * (null without an href), str4, position i and a fixed 1. The templated event goes out only
     * when the tracking data, its getZdf() part, that part's templates and the click template are
     * all non-null; it carries the same position and the cluster's node ID. The methods below
     * follow this two-step pattern.
     */
    public static final void trackPromoTeaser(MainSharedViewModel mainSharedViewModel, String str, String str2, String str3, Teaser teaser, int i, String str4, ModuleCluster moduleCluster) {
        mainSharedViewModel.sendTrackingEvent(teaser.getTracking(), str, "PromoCluster", teaser.getHref() != null ? StringSplitter.substringAfterLast(teaser.getHref(), "/") : null, str4, i, 1, teaser.getTrackingTitle());
        BasicTrackingData basicTrackingData = teaser.getTracking();
        if (basicTrackingData != null) {
            ZDFTracking zdf = basicTrackingData.getZdf();
            if ((zdf != null ? zdf.getTemplatesV2() : null) != null && basicTrackingData.getZdf().getTemplatesV2().getClick() != null) {
                mainSharedViewModel.sendZDFTrackingEvent(new TrackingEventData(basicTrackingData.getZdf(), basicTrackingData.getZdf().getTemplatesV2().getClick(), str3, Integer.valueOf(i), 1, null, null, null, "PromoTeaser", null, moduleCluster.getNodeID(), str2, teaser.getExternalId(), 67050952));
            }
        }
    }

    /**
     * Like trackPromoTeaser with the label "ClusterTeaser", but both ints come from the caller: i2
     * takes the position slot and i replaces the fixed 1. A null moduleCluster yields a null node
     * ID.
     */
    public static final void trackClusterTeaser(MainSharedViewModel mainSharedViewModel, String str, String str2, String str3, Teaser teaser, int i, int i2, String str4, ModuleCluster moduleCluster) {
        mainSharedViewModel.sendTrackingEvent(teaser.getTracking(), str, "ClusterTeaser", teaser.getHref() != null ? StringSplitter.substringAfterLast(teaser.getHref(), "/") : null, str4, i2, i, teaser.getTrackingTitle());
        BasicTrackingData basicTrackingData = teaser.getTracking();
        if (basicTrackingData != null) {
            ZDFTracking zdf = basicTrackingData.getZdf();
            if ((zdf != null ? zdf.getTemplatesV2() : null) != null && basicTrackingData.getZdf().getTemplatesV2().getClick() != null) {
                mainSharedViewModel.sendZDFTrackingEvent(new TrackingEventData(basicTrackingData.getZdf(), basicTrackingData.getZdf().getTemplatesV2().getClick(), str3, Integer.valueOf(i2), Integer.valueOf(i), null, null, null, "ClusterTeaser", null, moduleCluster != null ? moduleCluster.getNodeID() : null, str2, teaser.getExternalId(), 67050952));
            }
        }
    }

    /**
     * The general event, labelled "Übersichtsmodul", gets the cluster's title or null as its
     * detail text; the templated event is labelled "ClusterTeaser", as in trackClusterTeaser.
     */
    public static final void trackOverviewTeaser(MainSharedViewModel mainSharedViewModel, String str, String str2, String str3, Teaser teaser, int i, int i2, ModuleCluster moduleCluster) {
        mainSharedViewModel.sendTrackingEvent(teaser.getTracking(), str, "Übersichtsmodul", teaser.getHref() != null ? StringSplitter.substringAfterLast(teaser.getHref(), "/") : null, moduleCluster != null ? moduleCluster.getTitle() : null, i2, i, teaser.getTrackingTitle());
        BasicTrackingData basicTrackingData = teaser.getTracking();
        if (basicTrackingData != null) {
            ZDFTracking zdf = basicTrackingData.getZdf();
            if ((zdf != null ? zdf.getTemplatesV2() : null) != null && basicTrackingData.getZdf().getTemplatesV2().getClick() != null) {
                mainSharedViewModel.sendZDFTrackingEvent(new TrackingEventData(basicTrackingData.getZdf(), basicTrackingData.getZdf().getTemplatesV2().getClick(), str3, Integer.valueOf(i2), Integer.valueOf(i), null, null, null, "ClusterTeaser", null, moduleCluster != null ? moduleCluster.getNodeID() : null, str2, teaser.getExternalId(), 67050952));
            }
        }
    }

    /**
     * Same shape as trackOverviewTeaser, with "PlakatCluster" for the general event and
     * "PlakatTeaser" for the templated one.
     */
    public static final void trackPlakatTeaser(MainSharedViewModel mainSharedViewModel, String str, String str2, String str3, Teaser teaser, int i, int i2, ModuleCluster moduleCluster) {
        mainSharedViewModel.sendTrackingEvent(teaser.getTracking(), str, "PlakatCluster", teaser.getHref() != null ? StringSplitter.substringAfterLast(teaser.getHref(), "/") : null, moduleCluster != null ? moduleCluster.getTitle() : null, i2, i, teaser.getTrackingTitle());
        BasicTrackingData basicTrackingData = teaser.getTracking();
        if (basicTrackingData != null) {
            ZDFTracking zdf = basicTrackingData.getZdf();
            if ((zdf != null ? zdf.getTemplatesV2() : null) != null && basicTrackingData.getZdf().getTemplatesV2().getClick() != null) {
                mainSharedViewModel.sendZDFTrackingEvent(new TrackingEventData(basicTrackingData.getZdf(), basicTrackingData.getZdf().getTemplatesV2().getClick(), str3, Integer.valueOf(i2), Integer.valueOf(i), null, null, null, "PlakatTeaser", null, moduleCluster != null ? moduleCluster.getNodeID() : null, str2, teaser.getExternalId(), 67050952));
            }
        }
    }

    /**
     * Same as trackPromoTeaser apart from the labels: "ClusterTeaser" for the general event and
     * "ContentTeaser" for the templated one.
     */
    public static final void trackContentTeaser(MainSharedViewModel mainSharedViewModel, String str, String str2, String str3, Teaser teaser, int i, String str4, ModuleCluster moduleCluster) {
        mainSharedViewModel.sendTrackingEvent(teaser.getTracking(), str, "ClusterTeaser", teaser.getHref() != null ? StringSplitter.substringAfterLast(teaser.getHref(), "/") : null, str4, i, 1, teaser.getTrackingTitle());
        BasicTrackingData basicTrackingData = teaser.getTracking();
        if (basicTrackingData != null) {
            ZDFTracking zdf = basicTrackingData.getZdf();
            if ((zdf != null ? zdf.getTemplatesV2() : null) != null && basicTrackingData.getZdf().getTemplatesV2().getClick() != null) {
                mainSharedViewModel.sendZDFTrackingEvent(new TrackingEventData(basicTrackingData.getZdf(), basicTrackingData.getZdf().getTemplatesV2().getClick(), str3, Integer.valueOf(i), 1, null, null, null, "ContentTeaser", null, moduleCluster.getNodeID(), str2, teaser.getExternalId(), 67050952));
            }
        }
    }

    /**
     * Works on a ListEntry instead of a Teaser: the general event gets an empty detail string, a
     * fixed 1 and then i, and the templated event, labelled "StageTeaser", carries the content
     * source title where the others put a node ID.
     */
    public static final void trackStageTeaser(MainSharedViewModel mainSharedViewModel, String str, String str2, String str3, ListEntry listEntry, int i, ContentSource contentSource) {
        String href = listEntry.getHref();
        mainSharedViewModel.sendTrackingEvent(listEntry.getTracking(), str, "StageCluster", href != null ? StringSplitter.substringAfterLast(href, "/") : null, "", 1, i, listEntry.getTrackingTitle());
        BasicTrackingData basicTrackingDataB = listEntry.getTracking();
        if (basicTrackingDataB != null) {
            ZDFTracking zdf = basicTrackingDataB.getZdf();
            if ((zdf != null ? zdf.getTemplatesV2() : null) != null && basicTrackingDataB.getZdf().getTemplatesV2().getClick() != null) {
                mainSharedViewModel.sendZDFTrackingEvent(new TrackingEventData(basicTrackingDataB.getZdf(), basicTrackingDataB.getZdf().getTemplatesV2().getClick(), str3, 1, Integer.valueOf(i), null, null, null, "StageTeaser", null, contentSource.getTitle(), str2, listEntry.getExternalId(), 67050952));
            }
        }
    }

    /**
     * Replaces fArr with the product fArr2 × fArr, both row-major 4x4: entry (r, c) is row r of
     * fArr2 dotted with column c of fArr, per the argument order passed to dotRowColumn. fArr2 is
     * left untouched.
     */
    public static final void multiplyMatrices(float[] fArr, float[] fArr2) {
        float m0 = dotRowColumn(0, 0, fArr2, fArr);
        float m1 = dotRowColumn(0, 1, fArr2, fArr);
        float m2 = dotRowColumn(0, 2, fArr2, fArr);
        float m3 = dotRowColumn(0, 3, fArr2, fArr);
        float m4 = dotRowColumn(1, 0, fArr2, fArr);
        float m5 = dotRowColumn(1, 1, fArr2, fArr);
        float m6 = dotRowColumn(1, 2, fArr2, fArr);
        float m7 = dotRowColumn(1, 3, fArr2, fArr);
        float m8 = dotRowColumn(2, 0, fArr2, fArr);
        float m9 = dotRowColumn(2, 1, fArr2, fArr);
        float m10 = dotRowColumn(2, 2, fArr2, fArr);
        float m11 = dotRowColumn(2, 3, fArr2, fArr);
        float m12 = dotRowColumn(3, 0, fArr2, fArr);
        float m13 = dotRowColumn(3, 1, fArr2, fArr);
        float m14 = dotRowColumn(3, 2, fArr2, fArr);
        float m15 = dotRowColumn(3, 3, fArr2, fArr);
        // Writing starts only after all sixteen entries are computed, because each entry reads a
        // whole column of fArr; storing any result earlier would feed it into later products.
        fArr[0] = m0;
        fArr[1] = m1;
        fArr[2] = m2;
        fArr[3] = m3;
        fArr[4] = m4;
        fArr[5] = m5;
        fArr[6] = m6;
        fArr[7] = m7;
        fArr[8] = m8;
        fArr[9] = m9;
        fArr[10] = m10;
        fArr[11] = m11;
        fArr[12] = m12;
        fArr[13] = m13;
        fArr[14] = m14;
        fArr[15] = m15;
    }

    /**
     * Clears array from index i up to but excluding i2; nothing happens when i >= i2.
     */
    public static final void fillNulls(Object[] array, int i, int i2) {
        while (i < i2) {
            array[i] = null;
            i++;
        }
    }

    /**
     * Maps the eight primitive class objects and void.class to their wrapper classes, such as
     * int.class to Integer.class; any other class, wrappers included, is returned unchanged.
     */
    public static Class toBoxedClass(Class cls) {
        if (cls == Integer.TYPE) {
            return Integer.class;
        }
        if (cls == Float.TYPE) {
            return Float.class;
        }
        if (cls == Byte.TYPE) {
            return Byte.class;
        }
        if (cls == Double.TYPE) {
            return Double.class;
        }
        if (cls == Long.TYPE) {
            return Long.class;
        }
        if (cls == Character.TYPE) {
            return Character.class;
        }
        if (cls == Boolean.TYPE) {
            return Boolean.class;
        }
        if (cls == Short.TYPE) {
            return Short.class;
        }
        return cls == Void.TYPE ? Void.class : cls;
    }
}
