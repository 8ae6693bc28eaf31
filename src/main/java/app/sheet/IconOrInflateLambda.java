/*
 * Function2 with two unrelated behaviours picked by constructor. The int constructor gives kind 0,
 * which calls FlagIcon again and is what FlagIcon stores as its restart object. The no-argument
 * constructor gives kind 1, which takes a LayoutInflater and a ViewGroup and returns
 * CardItemBinding2.inflate for them.
 */
package app.sheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;

import ui.binding.CardItemBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import Zb.Intrinsics;

public final class IconOrInflateLambda implements Function2 {
    public final int kind;

    public IconOrInflateLambda() {
        this.kind = 1;
    }

    /**
     * The int value is ignored. Choosing this constructor is what sets kind 0.
     */
    public IconOrInflateLambda(int i) {
        this.kind = 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // FlagIcon takes the flags first and the composer second, the reverse of most
                // calls here.
                TextComponentsKt.FlagIcon(Ed.y0_2.u(1), S.k_2.w(composer));
                return Unit.INSTANCE;
            default:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                // Both arguments are checked under the names "inflater" and "root" before
                // inflation.
                Intrinsics.f(layoutInflater, "inflater");
                Intrinsics.f(viewGroup, "root");
                return CardItemBinding2.inflate(layoutInflater, viewGroup);
        }
    }
}
