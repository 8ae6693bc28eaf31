/*
 * View factory that makes a TextView styled from a text style and binds an F2.a_2 helper for the
 * ExoPlayer to it. It stores the helper in the shared state and starts it at most once. It returns
 * the view for embedding.
 */
package app.stats;

import D3.z0_2;

import L0.B_2;


import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerViewFactory implements Function1 {
    public final ExoPlayer $player;
    public final androidx.compose.runtime.MutableState $state;
    public final B_2 $textStyle;

    public PlayerViewFactory(B_2 textStyle, ExoPlayer exoPlayer, androidx.compose.runtime.MutableState state) {
        this.$textStyle = textStyle;
        this.$player = exoPlayer;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.f(context, "context");
        TextView textView = new TextView(context);
        B_2 textStyle = this.$textStyle;
        // Size comes from the style's a.b through W0.l_2.c, and color from b() through z0_2.l.
        textView.setTextSize(W0.l_2.c(textStyle.a.b));
        textView.setTextColor(z0_2.l(textStyle.b()));
        F2.a_2 helper = new F2.a_2(this.$player, textView);
        androidx.compose.runtime.MutableState state = this.$state;
        state.setValue(helper);
        // Start the helper once: register its listener and post the first update
        F2.a_2 value = (F2.a_2) state.getValue();
        // Because the helper was just stored, value is that new helper; setting d first means a
        // later check skips the start.
        if (value != null && !value.d) {
            value.d = true;
            value.a.t(value.c_4);
            value.b();
        }
        return textView;
    }
}
