/*
 * Packs four unrelated one-argument callbacks into one Function1, choosing by selector and casting
 * both the captured arg and the call argument to the types each branch needs. Selector 2 sets a
 * semantics content description, 1 attaches the player held in a value holder to a PlayerView, 0
 * runs a captured Callable when called with a connection, and any other value opens a
 * profile-deletion confirmation dialog on a fragment. If selector and the real argument types
 * disagree, the casts throw a ClassCastException.
 */
package app.room.invalidation;

import state.MutableValueHolder;
import state.ValueHolder;

import android.app.Dialog;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;
import dialogs.CancelAllListener;
import dialogs.CancelListener;
import dialogs.ProfileDeleteAllListener;
import dialogs.ProfileDeleteListener;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import player2.PlayerInstance;
import semantics.SemanticsScope;
import semantics.SemanticsSetters;
import tasks.Callable;

public final class DispatchingFunction implements Function1 {
    public final int selector;
    public final Object arg;

    public DispatchingFunction(int capture, Object arg) {
        this.selector = capture;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 2: {
                String contentDescription = (String) this.arg;
                SemanticsScope semantics = (SemanticsScope) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsSetters.setContentDescription(semantics, contentDescription);
                return Unit.INSTANCE;
            }
            case 1: {
                PlayerView playerView = (PlayerView) object;
                Intrinsics.checkNotNullParameter(playerView, "playerView");
                MutableValueHolder valueHolder = (MutableValueHolder) this.arg;
                PlayerInstance playerInstance = (PlayerInstance) ((ValueHolder) valueHolder).getValue();
                // The holder may be empty; the view then gets a null player, detaching whatever it
                // showed before.
                Player player = playerInstance != null ? playerInstance.getPlayer() : null;
                playerView.setPlayer(player);
                return Unit.INSTANCE;
            }
            case 0: {
                Callable callable = (Callable) this.arg;
                SQLiteConnection it = (SQLiteConnection)object;
                // The connection is only null-checked and never passed on; the result is whatever
                // callable.call() returns.
                Intrinsics.checkNotNullParameter(it, "it");
                return callable.call();
            }
            default: {
                Integer n = (Integer) object;
                Object target = this.arg;
                ParentAreaEditProfileFragment fragment = (ParentAreaEditProfileFragment) target;

                // Only a value of exactly 1 takes the delete-all branch; null or any other number,
                // such as 3, shows the single-profile dialog.
                if (n == null || n != 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    String message = fragment.getString(/*2132017432*/R.string.dialog_profile_delete);
                    // The builder's AlertParams are written directly: message, a positive Delete
                    // button with its delete listener and a negative Cancel button are all set
                    // before create() reads them.
                    AlertController.AlertParams p = builder.P;
                    p.mMessage = message;
                    String positiveText = fragment.getResources().getString(R.string.delete);
                    ProfileDeleteListener pdel = new ProfileDeleteListener(fragment);
                    p.mPositiveButtonText = positiveText;
                    p.mPositiveButtonListener = pdel;
                    String negativeText = fragment.getResources().getString(R.string.cancel);
                    CancelListener canl = new CancelListener();
                    p.mNegativeButtonText = negativeText;
                    p.mNegativeButtonListener = canl;
                    final Dialog dialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                    dialog.show();
                }

                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    // Same layout as the single-profile dialog, but with the delete-all message
                    // and the delete-all and cancel-all listeners.
                    String message = fragment.getString(/*2132017430*/R.string.dialog_profile_delete_all);
                    AlertController.AlertParams p2 = builder.P;
                    p2.mMessage = message;
                    String positiveText = fragment.getResources().getString(R.string.delete);
                    ProfileDeleteAllListener pdl = new ProfileDeleteAllListener(fragment);
                    p2.mPositiveButtonText = positiveText;
                    p2.mPositiveButtonListener = pdl;
                    String negativeText = fragment.getResources().getString(R.string.cancel);
                    CancelAllListener cal = new CancelAllListener();
                    p2.mNegativeButtonText = negativeText;
                    p2.mNegativeButtonListener = cal;
                    final Dialog dialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                    dialog.show();
                }
                // The event is recorded as soon as either dialog is shown, not when the user
                // confirms.
                fragment.getTracker().trackEvent("Profil_loeschen");

                return Unit.INSTANCE;
            }
        }
    }

}
