/*
 * Click events carry a category, action and label. toString hands these, with a "Click Event|"
 * prefix and "|" separators, to j.a and m_2.a. Subclasses either fix or forward the three values.
 */
package app.tracking;

import ui.util.NameSanitizerKt;

import U4.j;

import Zb.n_2;

import c.m_2;

import i.s_2;

public abstract class TrackingEvent {
    public final String category;
    public final String action;
    public final String label;

    @Override
    public final String toString() {
        StringBuilder builder = j.a("Click Event|", this.category, "|", this.action, "|");
        return m_2.a(builder, this.label, "|");
    }

    public TrackingEvent(String str, String str2, String str3) {
        this.category = str;
        this.action = str2;
        this.label = str3;
    }

    public static final class BookmarkClickEvent extends TrackingEvent {
        public BookmarkClickEvent(String title, boolean bookmarked) {
            // Category and action are fixed. The label pieces passed to s_2.b are "Merken:", the
            // state word chosen by bookmarked, "|" and the sanitized title.
            super("ExampleKids_App", "Merkenbutton", s_2.b("Merken:", bookmarked ? "gemerkt" : "entmerkt", "|", NameSanitizerKt.sanitizeName(checkTitle(title))));
        }

        private static String checkTitle(String str) {
            n_2.f(str, "title");
            return str;
        }
    }

    public static final class CustomClickEvent extends TrackingEvent {
        public CustomClickEvent(String category, String action, String label) {
            super(category, action, label);
        }
    }
}
