/*
 * invoke tests the native key event behind the Compose event and reports through its return value
 * whether it consumed the event.
 */
package keyinput;

import androidx.compose.ui.input.key.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of the side sheet (kind 2): a released Esc key calls onEscKeyPressed and consumes the event.
 */
public final class EscKeyHandler implements Function1<KeyEvent, Boolean> {
    public final int kind;
    public final Function0<?> onEscKeyPressed;

    public EscKeyHandler(int kind, Function0<?> onEscKeyPressed) {
        this.kind = kind;
        this.onEscKeyPressed = onEscKeyPressed;
    }

    @Override
    public Boolean invoke(KeyEvent event) {
        android.view.KeyEvent nativeEvent = event.getNativeKeyEvent();
        // Only the release counts, so one press calls back once and not again for key repeats;
        // every other key or action returns false and passes the event on.
        if (nativeEvent.getKeyCode() == android.view.KeyEvent.KEYCODE_ESCAPE && nativeEvent.getAction() == android.view.KeyEvent.ACTION_UP) {
            onEscKeyPressed.invoke();
            return true;
        }
        return false;
    }
}
