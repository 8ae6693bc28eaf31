package app.cast.flow;

import v3.u_2;

/**
 * Adds nothing to its superclass.
 */
public final class RegistrationListener extends u_2.a_2 {
}
