/*
 * Holds three Function2 bodies chosen by kind: a fold step over coroutine context elements, a
 * serializer factory for a class and its type arguments, and an inflater that builds a
 * CardItemBinding from a layout. The instance keeps no state apart from kind, so each call depends
 * only on its two arguments.
 */
package app.net;

import views.ViewFinder;

import core.ThreadContextElement;

import ui.binding.CardItemBinding;

import context.CoroutineContexts;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import reflection.KClassRef;

import serialization.Serializers;

import modules.ModuleDefaults;

import app.storage.TypeListLambda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public final class ViewBindingFunction implements Function2 {
    public final int kind;

    public ViewBindingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Elements other than ThreadContextElement pass the accumulator through. For a
                // match, an Integer accumulator of 0 is replaced by the element itself. Any other
                // accumulator, read as its Integer value or as 1 when it is not an Integer, is
                // incremented. Example starting from 0: the first element becomes the accumulator,
                // the second makes it 2 and the third makes it 3.
                CoroutineContexts.Element element = (CoroutineContexts.Element) obj2;
                if (element instanceof ThreadContextElement) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int intValue = count != null ? count : 1;
                    if (intValue == 0) {
                        obj = element;
                    } else {
                        obj = intValue + 1;
                    }
                }
                return obj;
            case 1:
                KClassRef kClass = (KClassRef) obj;
                List types = (List) obj2;
                Intrinsics.checkNotNullParameter(kClass, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // Unlike the nullable variant in ReducerFunction, this returns the serializer from
                // parametrizedSerializerOrNull unwrapped, possibly null.
                ArrayList serializers = Serializers.serializersForParameters(ModuleDefaults.DEFAULT, types, true);
                Intrinsics.checkNotNull(serializers);
                return Serializers.parametrizedSerializerOrNull(kClass, serializers, new TypeListLambda(2, types));
            default:
                LayoutInflater inflater = (LayoutInflater) obj;
                ViewGroup container = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(container, "root");
                // Inflates with container supplying layout parameters but without attaching the
                // view, so adding it to the hierarchy is left to the caller.
                View viewInflate = inflater.inflate(2131558548, container, false);
                // i holds the ID currently being checked, so the exception at the end names the
                // first required child that was not found.
                int i = 2131362440;
                AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(viewInflate, 2131362440);
                if (imageView != null) {
                    // The progress bar and the first text view are checked only for presence;
                    // neither is passed to the binding.
                    if (((ContentLoadingProgressBar) ViewFinder.findChildViewById(viewInflate, 2131362737)) == null) {
                        i = 2131362737;
                    } else if (((AppCompatTextView) ViewFinder.findChildViewById(viewInflate, 2131363021)) != null) {
                        i = 2131363022;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(viewInflate, 2131363022);
                        if (appCompatTextView != null) {
                            i = 2131363023;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(viewInflate, 2131363023);
                            if (appCompatTextView2 != null) {
                                i = 2131363024;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(viewInflate, 2131363024);
                                if (appCompatTextView3 != null) {
                                    // The guidelines are looked up without a null check, so a
                                    // missing guideline does not fail the binding.
                                    Guideline guideline = (Guideline) ViewFinder.findChildViewById(viewInflate, 2131363167);
                                    Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(viewInflate, 2131363168);
                                    // The inflated root is cast to the card view. The binding
                                    // receives the root, the image view and the three later text
                                    // views.
                                    return new CardItemBinding((MaterialCardView) viewInflate, imageView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                }
                            }
                        }
                    } else {
                        i = 2131363021;
                    }
                }
                // Every failed required lookup ends here, reporting the resource name of ID i.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        }
    }
}
