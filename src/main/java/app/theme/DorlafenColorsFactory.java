/*
 * Zero-argument function object whose b returns a new default DorlafenColors on each call.
 */
package app.theme;

public final class DorlafenColorsFactory implements Yb.a_2 {
    @Override
    public final Object b() {
        return new DorlafenColors();
    }
}
