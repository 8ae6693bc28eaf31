package app.ping;

/**
 * Callback that receives messages tagged with the originating SdkContext.
 */
public interface MessageListener {
    void onMessage(SdkContext sdkContext, String message);
}
