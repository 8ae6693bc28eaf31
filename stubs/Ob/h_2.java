// Stands for kotlin.coroutines.CoroutineContext (a_2 = Element, whose DefaultImpls.plus is a_2.a_3.c).
package Ob;

import kotlin.coroutines.CoroutineContext;

public final class h_2 {
    private h_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static final class a_3 {
            private a_3() {
            }

            /** CoroutineContext.Element.DefaultImpls.plus(element, context) */
            public static CoroutineContext c(Object element, Object context) {
                return ((CoroutineContext.Element) element).plus((CoroutineContext) context);
            }
        }
    }
}
