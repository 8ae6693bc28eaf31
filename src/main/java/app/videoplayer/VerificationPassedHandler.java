/*
 * Reacts to the Boolean that signals a passed verification on the video details screen; a false
 * value does nothing. When it is true, the flag in the saved state handle is reset to false. Then
 * the waiting action resumes: a comment reload, or opening a pending comment URL. If neither
 * applies, the video comment URL kept in the current back stack entry is opened.
 */
package app.videoplayer;

import app.browser.UrlOpener;
import app.tivi.ui.ValidationLoadState;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

public final class VerificationPassedHandler implements Yb.l_2 {
    public final androidx.lifecycle.Z_2 savedStateHandle;
    public final VideoDetailsFragment fragment;

    public VerificationPassedHandler(androidx.lifecycle.Z_2 savedStateHandle, VideoDetailsFragment fragment) {
        this.savedStateHandle = savedStateHandle;
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object p0) {
        Boolean bool = (Boolean) p0;
        if (bool.booleanValue()) {
            // The flag is reset right away, so the same passed verification is not acted on again.
            this.savedStateHandle.c(Boolean.FALSE, "is_verification_passed");
        }
        if (bool.booleanValue()) {
            VideoDetailsFragment videoDetailsFragment = this.fragment;
            w3.w_2 navBackStackEntryG = A3.c_2.g(videoDetailsFragment).b.g();
            Kb.F_2 unit = null;
            androidx.lifecycle.Z_2 savedStateHandleC;
            Object objA;
            // The validation state comes from the current back stack entry; a missing entry or
            // handle leaves it null.
            if (navBackStackEntryG != null && (savedStateHandleC = navBackStackEntryG.c()) != null) {
                objA = savedStateHandleC.a("validationLoad");
            } else {
                objA = null;
            }
            ValidationLoadState validationLoadState = (ValidationLoadState) objA;
            // Finish the action that was waiting for the verification
            if (validationLoadState != null) {
                int ordinal = validationLoadState.ordinal();
                // Ordinal 0 reloads the comments, and ordinal 1 opens the stored comment URL and
                // then clears it. Any higher ordinal just ends the handling.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        String str = videoDetailsFragment.pendingCommentUrl;
                        // Only a pending URL marks the work as done. Without one, unit stays null
                        // and control falls through to the back stack URL below.
                        if (str != null) {
                            UrlOpener.open(videoDetailsFragment.U(), str);
                            videoDetailsFragment.pendingCommentUrl = null;
                            unit = Kb.F_2.a;
                        }
                    } else {
                        unit = Kb.F_2.a;
                    }
                } else {
                    Ed.f_2.i(A.i_2.h(videoDetailsFragment.r()), null, null, new CommentsReloadCoroutine(videoDetailsFragment, null), 3);
                    unit = Kb.F_2.a;
                }
                if (unit != null) {
                    return Kb.F_2.a;
                }
            }
            // Control reaches this point when no validation state was stored, or when ordinal 1
            // found no pending URL.
            w3.w_2 navBackStackEntryG2 = A3.c_2.g(videoDetailsFragment).b.g();
            if (navBackStackEntryG2 != null) {
                // This reads the value stored under video_comment_url in the entry's saved state;
                // if there is none, nothing opens.
                String str2 = (String) navBackStackEntryG2.c().b("video_comment_url").d();
                if (str2 != null) {
                    w3.w_2 navBackStackEntryG3 = A3.c_2.g(videoDetailsFragment).b.g();
                    if (navBackStackEntryG3 != null) {
                        androidx.lifecycle.Z_2 savedStateHandle2 = navBackStackEntryG3.c();
                        if (savedStateHandle2 != null) {
                            // The flag is also cleared in the back stack entry's own handle before
                            // the URL opens.
                            savedStateHandle2.c(Boolean.FALSE, "is_verification_passed");
                        }
                    }
                    UrlOpener.open(videoDetailsFragment.U(), str2);
                }
            }
        }
        return Kb.F_2.a;
    }
}
