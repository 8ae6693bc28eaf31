package app.ping;

/**
 * Callback that receives messages tagged with the originating AppApi.
 */
public interface MessageListener {
    void onMessage(AppApi sdkContext, String message);
}
