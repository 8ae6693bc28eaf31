package web;

import android.webkit.WebView;

import onboarding.consent.CmpSdkHelper;

import de.ralvarex.mediathek.tivi.presentation.web.WebFragment;

import kotlin.jvm.internal.Intrinsics;

// Runs a deferred task, chosen by type, on the two given objects; type 0 (the web view's consent
// script) is the one left of R8's merged runnable, whose other types were library tasks.
public final class WebDeferredRunnable implements Runnable {
    /**
     * The meaning of first and second depends on type; a wrong pair fails its cast.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public WebDeferredRunnable(Object obj, int i, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    WebView webView = (WebView) this.first;
                    CmpSdkHelper cmpSdkHelper = ((WebFragment) this.second).tracker;
                    // Throws if the WebFragment's late-initialised helper has not been set yet.
                    if (cmpSdkHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cmpSdkHelper");
                        throw null;
                    }
                    webView.evaluateJavascript("javascript:".concat(cmpSdkHelper.buildConsentScript()), null);
                    return;
                }
        }
    }
}
