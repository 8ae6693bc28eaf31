/*
 * Function2 whose behaviour is chosen by kind, which only the constructors set. Kind 0 holds a
 * text and a modifier and calls TextSection with them; TextSection stores it as its restart
 * object. Kind 1 holds a FeedbackFragment and its ComposeView. It renders FeedbackForm with a
 * string read from the fragment's config under the key "feedbackEmail". It also passes a
 * remembered ViewDisposeAction for the view and a remembered FeedbackSubmitAction for the
 * fragment.
 */
package app.sheet;

import runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import app.config2.BookmarkConfig;
import app.feedback.FeedbackFormKt;
import app.feedback.FeedbackSubmitAction;
import app.view.ViewDisposeAction;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.feedback.FeedbackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import Zb.Intrinsics;

public final class FeedbackLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public FeedbackLambda(FeedbackFragment feedbackFragment, ComposeView composeView) {
        this.kind = 1;
        this.primary = feedbackFragment;
        this.secondary = composeView;
    }

    /**
     * Kind 0 keeps only the text and modifier. The int argument is accepted but not stored.
     */
    public FeedbackLambda(String str, Modifier modifier, int i) {
        this.kind = 0;
        this.primary = str;
        this.secondary = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                Composer composer = S.k_2.w(obj);
                ((Number) obj2).intValue();
                // The flags come from Ed.y0_2.u(1), independent of the int passed to invoke.
                TextComponentsKt.TextSection(str, modifier, composer, Ed.y0_2.u(1));
                return Unit.INSTANCE;
            default:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.primary;
                ComposeView composeView = (ComposeView) this.secondary;
                Composer composer2 = S.k_2.w(obj);
                // The form is drawn unless the low two bits of the int equal 2 and s() is true. In
                // that case u() is called instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.s()) {
                    BookmarkConfig appConfig = feedbackFragment.viewModelFactory;
                    // A null config field ends this path. Intrinsics.l is called with "config",
                    // and then null is thrown, which raises a NullPointerException.
                    if (appConfig == null) {
                        Intrinsics.l("config");
                        throw null;
                    }
                    String strB = BookmarkConfig.getStringWithPrefix(appConfig.configStore, "", "feedbackEmail", "feedback@mail.example");
                    // Each action is rebuilt only when k() returns true for the object it
                    // captures, or when the slot read by f() still holds Empty. Otherwise
                    // FeedbackForm receives the instance remembered earlier.
                    boolean zK = composer2.k(composeView);
                    Object objF = composer2.f();
                    Object empty = Composer.Companion.Empty;
                    if (zK || objF == empty) {
                        objF = new ViewDisposeAction(1, composeView);
                        composer2.B(objF);
                    }
                    Function0 function0 = (Function0) objF;
                    boolean zK2 = composer2.k(feedbackFragment);
                    Object objF2 = composer2.f();
                    if (zK2 || objF2 == empty) {
                        objF2 = new FeedbackSubmitAction(feedbackFragment);
                        composer2.B(objF2);
                    }
                    FeedbackFormKt.FeedbackForm(strB, function0, (Function0) objF2, composer2, 0, 0);
                } else {
                    composer2.u();
                }
                return Unit.INSTANCE;
        }
    }
}
