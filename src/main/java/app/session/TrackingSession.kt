package app.session

/**
 * Marks tracking as enabled: AnalyticsTracker holds one while personalisation consent is given.
 */
class TrackingSession
