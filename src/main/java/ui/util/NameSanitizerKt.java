/*
 * Replaces spaces with underscores and ä, ö, ü with ae, oe, ue. For example, "Mäh Büro" becomes
 * "Maeh_Buero".
 */
package ui.util;

import kotlin.jvm.internal.Intrinsics;
import text.StringsJvm;

public final class NameSanitizerKt {
    public static final String sanitizeName(final String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return StringsJvm.replace(
                StringsJvm.replace(
                        StringsJvm.replace(
                                StringsJvm.replace(str, " ", "_"), "ä", "ae"), "ö", "oe"), "ü", "ue");
    }
}
