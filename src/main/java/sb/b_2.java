/*
 * Coroutine body that reads a sequence of JSON values from the channel q. D() makes a fresh copy
 * through p() and runs its s() with the unit value. s() wraps the channel in a reader, looks up a
 * deserializer for the type info r in the json s, and builds a lexer over a 16384-char buffer. The
 * first token decides whether the values are read as an array or as whitespace-separated values.
 * The chosen iterator is then wrapped in A_2 and returned as a ud.a_2.
 */
package sb;

import kotlinx.coroutines.CoroutineScope;

import Kb.F_2;
import kotlin.NoWhenBranchMatchedException;
import Kb.r_2;

import Lb.N_2;

import Yb.p_2;

import app.json.tree.A_2;
import app.json.tree.K_2;
import app.json.tree.t_2;
import app.json.tree.u_2;

import io.ktor.utils.io.j;

import java.util.Iterator;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.serialization.kotlinx.json.JsonExtensionsJvmKt$deserializeSequence$2", f = "JsonExtensionsJvm.kt", l = {}, m = "invokeSuspend")
public final class b_2 extends Qb.i_2 implements p_2<Object, Object, Object> {
    public final j q;
    public final xb.a_2 r;
    public final ee.c_2 s;

    public b_2(j channel, xb.a_2 typeInfo, ee.c_2 json, kotlin.coroutines.Continuation<? super b_2> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        q = channel;
        r = typeInfo;
        s = json;
    }

    @Override
    public final Object D(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((b_2) p((kotlin.coroutines.Continuation) completion, coroutineScope)).s(F_2.a);
    }

    // The value argument is ignored. The copy reuses the same channel, type info and json, so
    // every run starts from the captured values.
    @Override
    public final kotlin.coroutines.Continuation p(kotlin.coroutines.Continuation completion, Object value) {
        xb.a_2 r = this.r;
        ee.c_2 s = this.s;
        return new b_2(q, r, s, completion);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        r_2.b(result);
        j q = this.q;
        Ab.b_2 input = new Ab.b_2(q);
        xb.a_2 resolvedType = N_2.c(r);
        ee.c_2 s = this.s;
        kotlinx.serialization.DeserializationStrategy deserializer = (kotlinx.serialization.DeserializationStrategy) Cb.j.j(s.b, resolvedType);
        ee.b_2 defaultMode = ee.b_2.WHITESPACE_SEPARATED;
        ad.b_2 reader = new ad.b_2(input);
        char[] buffer = new char[16384];
        K_2 lexer = new K_2(reader, buffer);
        ee.b_2 mode;
        // Token 8 at the start means the values are wrapped in an array
        if (lexer.w() == 8) {
            // The opening token is taken here, before any iterator is created, because the
            // array-mode iterator is only built after this step.
            lexer.g((byte) 8);
            mode = ee.b_2.ARRAY_WRAPPED;
        } else {
            mode = ee.b_2.WHITESPACE_SEPARATED;
        }
        // Only the two modes set just above can occur here. Ordinal 0 gets a u_2 iterator and
        // ordinal 1 a t_2; any other ordinal throws.
        int ordinal = mode.ordinal();
        Iterator iterator;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                throw new IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.");
            }
            iterator = new t_2<>(s, lexer, deserializer);
        } else {
            iterator = new u_2<>(s, lexer, deserializer);
        }
        A_2 iterable = new A_2(iterator);
        return new ud.a_2<>(iterable);
    }
}
