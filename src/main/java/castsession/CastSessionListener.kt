/*
 * Reduces the session manager's nine callbacks to one. Started and resumed pass the session on,
 * ended and suspended pass null, and the in-between and failure callbacks do nothing.
 */
package castsession

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * Hands the session on to [onSessionChanged] when one starts or resumes, and null when it ends or
 * is suspended.
 */
class CastSessionListener(private val onSessionChanged: (CastSession?) -> Unit) : SessionManagerListener<Session> {
    /**
     * A session that is not a CastSession arrives as null through the safe cast, exactly like an
     * ended one.
     */
    override fun onSessionStarted(session: Session, sessionId: String) = onSessionChanged(session as? CastSession)

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) = onSessionChanged(session as? CastSession)

    override fun onSessionEnded(session: Session, error: Int) = onSessionChanged(null)

    override fun onSessionSuspended(session: Session, reason: Int) = onSessionChanged(null)

    override fun onSessionStarting(session: Session) {}

    /**
     * A failed start or resume reports nothing, so the last value given to onSessionChanged stays
     * in place.
     */
    override fun onSessionStartFailed(session: Session, error: Int) {}

    override fun onSessionEnding(session: Session) {}

    override fun onSessionResuming(session: Session, sessionId: String) {}

    override fun onSessionResumeFailed(session: Session, error: Int) {}
}
