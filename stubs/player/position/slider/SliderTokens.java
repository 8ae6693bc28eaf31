// Stand-in for material3's slider handle tokens as the position slider's thumb reads them (SliderTokens.HandleWidth
// and HandleHeight of material3 1.1, a 20 dp round thumb; the served 1.3 has the new 4 x 44 dp handle).
package player.position.slider;

final class SliderTokens {
    static final float thumbWidth = 20f;
    static final float thumbHeight = 20f;

    private SliderTokens() {
    }
}
