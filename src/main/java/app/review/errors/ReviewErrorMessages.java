/*
 * Two static lookup tables keyed by the same integer error codes, -1, -2 and -100: one maps each
 * code to advice text, the other to a constant-style name.
 */
package app.review.errors;

import java.util.HashMap;

public final class ReviewErrorMessages {

    public static final HashMap errorMessages;
    public static final HashMap errorNames;

    static {
        // Raw maps with boxed Integer keys; a lookup must use an int or an Integer, since a Long
        // key finds nothing.
        errorMessages = new HashMap();
        errorNames = new HashMap();

        ReviewErrorMessages.errorMessages.put(-1, "The Play Store app is either not installed or not the official version.");
        ReviewErrorMessages.errorMessages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        ReviewErrorMessages.errorMessages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");

        ReviewErrorMessages.errorNames.put(-1, "PLAY_STORE_NOT_FOUND");
        ReviewErrorMessages.errorNames.put(-2, "INVALID_REQUEST");
        ReviewErrorMessages.errorNames.put(-100, "INTERNAL_ERROR");
    }
}
