package web;

import de.ralvarex.mediathek.tivi.presentation.web.WebFragment;

import app.message.LinkPayload;

public final class WebUrlUpdateRunnable implements Runnable {
    public final WebFragment fragment;
    public final LinkPayload payload;

    public WebUrlUpdateRunnable(WebFragment webFragment, LinkPayload linkPayload) {
        this.fragment = webFragment;
        this.payload = linkPayload;
    }

    @Override
    public final void run() {
        // Joins prefix, title, text and link with the separator, using empty strings for nulls.
        // For example, prefix P, separator "|", title T and no text or link give "P|T||".
        WebFragment fragment = this.fragment;
        String prefix = fragment.pageConfigPrefix;
        String separator = fragment.pageConfigSeparator;
        LinkPayload payload = this.payload;
        String title = payload.getTitle();
        String titleOrEmpty = title == null ? "" : title;
        String text = payload.getText();
        String textOrEmpty = text == null ? "" : text;
        String link = payload.getLink();
        fragment.updatePageConfig(prefix + separator + titleOrEmpty + separator + textOrEmpty + separator + (link != null ? link : ""));
    }
}
