package web;

import A2.z_2;

import B.g0_2;

import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import onboarding.consent.CmpSdkHelper;

import de.ralvarex.mediathek.tivi.presentation.web.WebFragment;

import java.util.ArrayList;

import k4.S_2;

import kotlin.jvm.internal.Intrinsics;

import r3.Q0_2;
import r3.r_2;

import t2.i_2;

// Runs one of several deferred tasks, chosen by type, on the two given objects.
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
                    CmpSdkHelper cmpSdkHelper = ((WebFragment) this.second).cmpSdkHelper;
                    // Throws if the WebFragment's late-initialised helper has not been set yet.
                    if (cmpSdkHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cmpSdkHelper");
                        throw null;
                    }
                    webView.evaluateJavascript("javascript:".concat(cmpSdkHelper.buildConsentScript()), null);
                    return;
                }
            case 1:
                {
                    Q0_2 owner = (Q0_2) this.first;
                    r_2.d_2 listener = (r_2.d_2) this.second;
                    owner.f.d(listener);
                    return;
                }
            case 2:
                {
                    i_2.a_2 request = (i_2.a_2) this.first;
                    int index = request.a;
                    z_2.b_2 key = request.b;
                    ((i_2) this.second).r(index, key);
                    return;
                }
            default:
                {
                    WorkDatabase workDatabase = (WorkDatabase) this.first;
                    S_2 workManager = (S_2) this.second;
                    // Applies g0_2.b with the work manager to every id the database query returns;
                    // an empty list does nothing.
                    for (String id : (ArrayList<String>) workDatabase.B().b()) {
                        g0_2.b(workManager, id);
                    }
                    return;
                }
        }
    }
}
