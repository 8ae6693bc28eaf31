/*
 * The single target field serves two roles. As an ie.f_2 callback it passes the okhttp outcome to
 * a suspended coroutine, and the drawing methods forward to the canvas of an a_2$b layer. Each
 * method casts target, so an instance works only with the methods that match the object it was
 * built with.
 */
package app.download;

import Hd.l0_2;

import java.io.IOException;

import app.canvas.P_2;
import app.canvas.s0_2;

import n0.a_2$b;

public final class PathBuilder implements ie.f_2 {

    public final Object target;

    public PathBuilder(Object target) {
        this.target = target;
    }

    /**
     * HTTP success and failure both complete the same cancellable continuation; a failure is wrapped
     * with Kb.r_2.
     */
    @Override
    public void a(okhttp3.Call call, okhttp3.Response response) {
        ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(response);
    }

    public void drawPicture(s0_2 drawScope) {
        ((a_2$b) this.target).a().h(drawScope);
    }

    public void drawRoundRect(float f, float f2, float f3, float f4, int i) {
        ((a_2$b) this.target).a().k(f, f2, f3, f4, i);
    }

    public void clipRect(float f, float f2, float f3, float f4) {
        a_2$b pictureLayer = (a_2$b) this.target;
        P_2 canvas = pictureLayer.a();
        // The new size is the layer size minus f + f3 in the first component and minus f2 + f4 in
        // the second. For example, 100 by 50 with insets 10, 5, 10, 5 gives 80 by 40. A negative
        // component throws before the layer or canvas changes.
        long newSize = Ce.h_2.a(k0.f_2.d(pictureLayer.d()) - (f3 + f), k0.f_2.b(pictureLayer.d()) - (f4 + f2));
        if (!(k0.f_2.d(newSize) >= 0.0F) || !(k0.f_2.b(newSize) >= 0.0F)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        pictureLayer.h(newSize);
        canvas.l(f, f2);
    }

    public void rotateAround(float f, float f2, long j) {
        P_2 canvas = ((a_2$b) this.target).a();
        canvas.l(k0.c_2.d(j), k0.c_2.e(j));
        // The canvas.b call sits between shifts to and from the point in j, so it acts about that
        // point rather than the origin.
        canvas.b(f, f2);
        canvas.l(-k0.c_2.d(j), -k0.c_2.e(j));
    }

    public void translate(float f, float f2) {
        ((a_2$b) this.target).a().l(f, f2);
    }

    @Override
    public void g(okhttp3.Call call, IOException e) {
        ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(Kb.r_2.a(e));
    }

    public PathBuilder() {
        kotlinx.coroutines.channels.BufferOverflow overflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        this.target = l0_2.b(1, 1);
    }
}
