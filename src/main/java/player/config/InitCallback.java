/*
 * Acts as both a dispatcher event and a callback. accept makes a PlayerComponent handle an event,
 * while handle only casts its argument.
 */
package player.config;

import media.util.Callback;
import media.util.EventDispatcher;

import media.events.EventListener;

import media.session.PlayerComponent;

public final class InitCallback implements EventDispatcher.Event, Callback {
    /**
     * For example, appendNumber(3, "id") gives "id3".
     */
    public static String appendNumber(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    @Override
    public void accept(Object obj) {
        ((PlayerComponent) obj).handleEvent();
    }

    @Override
    public void handle(Object obj) {
        ((EventListener) obj).getClass();
    }
}
