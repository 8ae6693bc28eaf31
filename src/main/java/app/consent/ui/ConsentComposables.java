/*
 * Shared a0.a_2 wrappers around stateless singleton lambdas: consentTopBar uses EmptyContent, and
 * ConsentBlockContentLambda uses IconContent.
 */
package app.consent.ui;

public final class ConsentComposables {
    public static final a0.a_2 EmptyContent = new a0.a_2(-985606634, false, EmptyContentLambda.INSTANCE);
    public static final a0.a_2 IconContent = new a0.a_2(-2078852683, false, ConsentIconContentLambda.INSTANCE);
}
