/*
 * Joins the fragment's share marker with a message's title, body and url, using the fragment's
 * separator, and hands the result to updatePageConfig. Missing parts become empty strings, so all
 * four positions stay in place. Example: marker "S", separator "|", title "T", null body and url
 * "u" give "S|T||u".
 */
package web;

import de.ralvarex.mediathek.tivi.presentation.web.WebFragment;

import app.message.Data;

public final class WebUrlUpdateRunnable implements Runnable {
    public final WebFragment fragment;
    public final Data payload;

    public WebUrlUpdateRunnable(WebFragment webFragment, Data linkPayload) {
        this.fragment = webFragment;
        this.payload = linkPayload;
    }

    @Override
    public final void run() {
        WebFragment fragment = this.fragment;
        String prefix = fragment.getShareMarker();
        String separator = fragment.getSeparator();
        Data payload = this.payload;
        String title = payload.getTitle();
        String titleOrEmpty = title == null ? "" : title;
        String text = payload.getBody();
        String textOrEmpty = text == null ? "" : text;
        String link = payload.getUrl();
        fragment.updatePageConfig(prefix + separator + titleOrEmpty + separator + textOrEmpty + separator + (link != null ? link : ""));
    }
}
