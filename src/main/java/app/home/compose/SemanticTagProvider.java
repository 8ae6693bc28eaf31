/*
 * A Function0 chosen by kind over one captured target. Kind 0 runs the target as a Function0 and
 * returns Unit. Any other kind reads the target as a Ktor Url and returns the user part of its
 * string form: null when there is no user, empty when the user is empty.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticTagProvider implements Function0 {
    public final int $kind;
    public final Object $this_findCurrentRoute;

    public SemanticTagProvider(int kind, Object target) {
        this.$kind = kind;
        this.$this_findCurrentRoute = target;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ((Function0) this.$this_findCurrentRoute).invoke();
                return Unit.INSTANCE;
            default:
                io.ktor.http.Url url = (io.ktor.http.Url) this.$this_findCurrentRoute;
                String urlString = url.toString();
                String user = url.getUser();
                if (user == null) {
                    return null;
                }
                if (user.length() == 0) {
                    return "";
                }
                // skip the protocol name and "://"
                int startIndex = url.getProtocol().getName().length() + 3;
                // The cut starts after the protocol prefix, for example at index 8 for https. It
                // ends at the index vd.r_2.F returns when given ':' and '@' and that start.
                String substring = urlString.substring(startIndex, vd.r_2.F(urlString, new char[]{':', '@'}, startIndex, false));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return substring;
        }
    }
}
