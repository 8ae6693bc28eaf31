// Adapter for Blurry's ImageComposer (obfuscated Jb.c.a): hands on to the Blurry stand-in.
package Jb;

import android.graphics.Bitmap;
import android.view.View;

import jp.wasabeef.blurry.Blurry;

public final class c_2 {
    public static final class a_2 {
        private final View view;
        private final b_2 factor;

        public a_2(View view, b_2 factor) {
            this.view = view;
            this.factor = factor;
        }

        public Bitmap a() {
            return Blurry.with(view.getContext()).sampling(factor.c).color(factor.d).capture(view).get();
        }
    }
}
