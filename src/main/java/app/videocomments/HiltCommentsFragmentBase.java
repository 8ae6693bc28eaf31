/*
 * Base for VideoCommentsFragment that wraps its context and layout inflater in h_2 and injects it
 * once. Both attach callbacks, B(Activity) and C(Context), create the wrapped context before
 * calling injectOnce. m() returns that wrapped context instead of the plain one.
 */
package app.videocomments;

import D0.H0_2;

import S7.e_2;
import S7.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.tivi.ui.BaseDialogFragment;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;

public abstract class HiltCommentsFragmentBase extends BaseDialogFragment {
    public h_2 hiltContext;
    public boolean contextInjected;
    public boolean injected4 = false;

    @Override
    public final void B(Activity activity) {
        super.B(activity);
        h_2 hiltContextWrapper = this.hiltContext;
        // Fails with the given message when a wrapped context already exists whose e_2.b value is
        // not this activity.
        H0_2.a(hiltContextWrapper == null || e_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectOnce();
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initHiltContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.J(bundle);
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void injectOnce() {
        if (!this.injected4) {
            this.injected4 = true;
            ((VideoCommentsInjector) c()).inject((VideoCommentsFragment) this);
        }
    }

    @Override
    public final Context m() {
        // With super.m() null and contextInjected false, m() returns null instead of creating the
        // wrapper.
        if (super.m() == null && !this.contextInjected) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    public final void initHiltContext() {
        if (this.hiltContext == null) {
            Context context = super.m();
            this.hiltContext = new h_2(this, context);
            this.contextInjected = P7.a_2.a(super.m());
        }
    }
}
