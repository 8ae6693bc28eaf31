/*
 * Immutable model of an update notice. It holds version numbers, a download URL, a type string, a
 * display frequency, an optional end-of-life weblink and two lists of per-locale text blocks with
 * their buttons. Callers map the type to one of three priorities with getPriority, choose a text
 * block for a locale with selectLocalizedString, and take that block's default button with
 * findDefaultOption.
 */
package update;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class UpdateInfo {
    public final int availableVersion;
    public final int minSdkVersion;
    public final String url;
    public final String type;
    public final List<LocalizedString> localizedStrings;
    public final String frequency;
    public final String weblink;
    public final List<LocalizedString> endOfLifeStrings;

    /**
     * The lists are stored as given, not copied. Either list may be null, because the parser
     * returns null when the localizedStrings key is absent.
     */
    public UpdateInfo(int availableVersion, int minSdkVersion, String url, String type, String frequency, ArrayList<LocalizedString> localizedStrings, String endOfLifeWeblink, ArrayList<LocalizedString> endOfLifeStrings) {
        this.availableVersion = availableVersion;
        this.minSdkVersion = minSdkVersion;
        this.url = url;
        this.type = type;
        this.localizedStrings = localizedStrings;
        this.frequency = frequency;
        this.weblink = endOfLifeWeblink;
        this.endOfLifeStrings = endOfLifeStrings;
    }

    /**
     * Lowercases with US rules so the device locale cannot change the letter mapping. For example,
     * "Mandatory" gives "mandatory", while any other value, such as "optional", gives "ignore". A
     * null type throws.
     */
    public final String getPriority() {
        Locale locale = Locale.US;
        return this.type.toLowerCase(locale).equals("recommended") ? "recommended" : this.type.toLowerCase(locale).equals("mandatory") ? "mandatory" : "ignore";
    }

    // Prefers an exact locale match, then a language match, then the first entry.
    public static LocalizedString selectLocalizedString(List<LocalizedString> localizedStrings, Locale locale) {
        // Returns null for a null or empty list. An entry without a language code has a null
        // locale, so both search passes skip it, but it can still be returned as the first entry.
        // Example: for locale de_AT and entries [en, de_DE], no entry matches exactly, so the
        // language pass returns de_DE.
        if (localizedStrings != null && !localizedStrings.isEmpty()) {
            for (LocalizedString localizedString : localizedStrings) {
                if (locale.equals(LocalizedString.toLocale(localizedString))) {
                    return localizedString;
                }
            }
            for (LocalizedString localizedString2 : localizedStrings) {
                if (LocalizedString.toLocale(localizedString2) != null && locale.getLanguage().equals(LocalizedString.toLocale(localizedString2).getLanguage())) {
                    return localizedString2;
                }
            }
            return localizedStrings.get(0);
        }
        return null;
    }

    public static final class LocalizedString {
        public final String languageCode;
        public final String regionCode;
        public final String title;
        public final String text;
        public final List<UpdateOption> options;

        public LocalizedString(String languageCode, String regionCode, String title, String text, ArrayList<UpdateOption> updateOptions) {
            this.languageCode = languageCode;
            this.regionCode = regionCode;
            this.title = title;
            this.text = text;
            this.options = updateOptions;
        }

        /**
         * Returns null when the language code is null or empty. It returns a language-only locale
         * when the region is missing, and otherwise language plus region; for example ("pt", "BR")
         * gives pt_BR.
         */
        public static Locale toLocale(LocalizedString localizedString) {
            String regionCode = localizedString.regionCode;
            String languageCode = localizedString.languageCode;
            if (languageCode == null || languageCode.isEmpty()) {
                return null;
            }
            if (regionCode == null || regionCode.isEmpty()) {
                return new Locale(languageCode);
            }
            return new Locale(languageCode, regionCode);
        }

        // Returns the first option that neither updates nor opens the weblink.
        public final UpdateOption findDefaultOption() {
            // Returns null when there are no options, or when every option is an update or weblink
            // action.
            List<UpdateOption> list = this.options;
            if (list == null || list.isEmpty()) {
                return null;
            }
            for (UpdateOption option : this.options) {
                if (!option.isUpdateAction && !option.isWeblinkAction) {
                    return option;
                }
            }
            return null;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && LocalizedString.class == obj.getClass()) {
                LocalizedString localizedString = (LocalizedString) obj;
                // Language code, region code and options go through Objects.equals and accept
                // null, but title and text call equals directly, so a null title or text on this
                // object throws.
                if (Objects.equals(this.languageCode, localizedString.languageCode) && Objects.equals(this.regionCode, localizedString.regionCode) && this.title.equals(localizedString.title) && this.text.equals(localizedString.text) && Objects.equals(this.options, localizedString.options)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Hashes the same five fields that equals compares, so objects that are equal also
            // have equal hashes.
            return Objects.hash(this.languageCode, this.regionCode, this.title, this.text, this.options);
        }

        /**
         * One button of a text block. Its two flags mark whether choosing it updates or opens the
         * weblink, and findDefaultOption picks the first button with both flags false.
         */
        public static final class UpdateOption {
            public final boolean isUpdateAction;
            public final boolean isWeblinkAction;
            public final String title;

            public UpdateOption(String title, boolean isUpdateAction, boolean isWeblinkAction) {
                this.isUpdateAction = isUpdateAction;
                this.isWeblinkAction = isWeblinkAction;
                this.title = title;
            }
        }
    }
}
