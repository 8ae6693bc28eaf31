/*
 * Sets up each page shown in the web fragment's WebView. When a page starts, it shows the spinner
 * and injects the consent script. If a tracking user id was given, it also stores that id as a
 * global in the page. When loading finishes, it forces a fixed, non-zoomable viewport, defines
 * window.postMessageNative for the page, and hides the spinner. Both callbacks do nothing once the
 * fragment no longer has a view.
 */
package web;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import onboarding.consent.CmpSdkHelper;

import de.ralvarex.mediathek.tivi.presentation.web.WebFragment;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class WebFragmentViewClient extends WebViewClient {
    public final WebFragment fragment;
    public final String trackingUserId;

    public WebFragmentViewClient(WebFragment webFragment, String str) {
        this.fragment = webFragment;
        this.trackingUserId = str;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        WebFragment webFragment = this.fragment;
        // Without this view check, the spinner and the scripts would be handled after the
        // fragment's view is gone.
        if (webFragment.getView() != null) {
            webFragment.setSpinnerVisible(true);
            super.onPageStarted(webView, str, bitmap);
            // Only on API level 24 is the consent script posted through WebDeferredRunnable, with
            // a 200 ms delay. Elsewhere it runs at once. Both paths throw an
            // uninitialized-property error if the fragment's tracker is unset.
            if (Build.VERSION.SDK_INT == 24) {
                webView.postDelayed(new WebDeferredRunnable(webView, 0, webFragment), 200);
            } else {
                CmpSdkHelper cmpSdkHelper = webFragment.tracker;
                if (cmpSdkHelper != null) {
                    webView.evaluateJavascript("javascript:".concat(cmpSdkHelper.buildConsentScript()), null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cmpSdkHelper");
                    throw null;
                }
            }
            String str2 = this.trackingUserId;
            if (str2 != null) {
                // JSONObject.quote wraps the id in double quotes and escapes quotes and
                // backslashes, so the id always stays a single JavaScript string literal.
                webView.evaluateJavascript("javascript:window.AtTrackingUserId = " + JSONObject.quote(str2), null);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        WebFragment webFragment = this.fragment;
        if (webFragment.getView() != null) {
            webView.evaluateJavascript("javascript:\n    // viewport fix - injected by native code\n    var viewportProps = 'initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no';\n    var viewport_meta_tag = document.querySelector('meta[name=\"viewport\"]');\n    if (viewport_meta_tag) {\n        viewport_meta_tag.setAttribute('content', viewportProps);\n    } else {\n        var meta = document.createElement('meta');\n        meta.name = 'viewport';\n        meta.content = viewportProps;\n        document.querySelector('head').appendChild(meta);\n    }\n    ", null);
            // Pages call window.postMessageNative(data), and it forwards the data to
            // processMessage on the page-side object named Android.
            String str2 = "javascript:\n            (function() {\n                window.postMessageNative = function(data) {\n                    Android.processMessage(data);\n                };\n            })()\n        ";
            webView.evaluateJavascript(str2, null);
            // The spinner is hidden only after both scripts have been handed to the WebView.
            webFragment.setSpinnerVisible(false);
        }
    }
}
