/*
 * A static factory for a single alert dialog that shows the error's message and an OK button.
 */
package shared.config.client.core.error;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The dialog a failed config download shows; closing it closes the activity, which has nothing
 * else to show.
 */
public final class ErrorDialogs {
    private ErrorDialogs() {
    }

    public static AlertDialog create(Activity activity, Throwable error) {
        // An error without a message shows its toString, which starts with the class name.
        String message = error.getMessage() != null ? error.getMessage() : error.toString();
        // Both OK and cancelling, by back or by an outside touch, finish the activity.
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .setOnCancelListener(dialog -> activity.finish())
                .create();
    }
}
