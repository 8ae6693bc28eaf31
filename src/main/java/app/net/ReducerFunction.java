/*
 * Holds two Function2 bodies chosen by kind. Kind 0 keeps the first ThreadContextElement met while
 * folding coroutine context elements. Every other kind builds a nullable serializer for a class
 * from serializers of its type arguments.
 */
package app.net;

import core.ThreadContextElement;

import context.CoroutineContexts;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import reflection.KClassRef;

import serialization.Serializers;

import modules.ModuleDefaults;

import serial.MapSerializer;

import builtins.NullableSerializers;

import app.storage.NullableTypeListLambda;

import java.util.ArrayList;
import java.util.List;

public final class ReducerFunction implements Function2 {
    public final int kind;

    public ReducerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Once the accumulator holds an element, it is returned unchanged, so later elements
            // never replace the first one found. Non-matching elements leave null.
            case 0:
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContexts.Element element = (CoroutineContexts.Element) obj2;
                if (found != null) {
                    return found;
                }
                if (element instanceof ThreadContextElement) {
                    return (ThreadContextElement) element;
                }
                return null;
            default:
                KClassRef kClass = (KClassRef) obj;
                List types = (List) obj2;
                Intrinsics.checkNotNullParameter(kClass, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // checkNotNull throws if no serializer list comes back. A null from
                // parametrizedSerializerOrNull is returned as null rather than wrapped as
                // nullable.
                ArrayList serializers = Serializers.serializersForParameters(ModuleDefaults.DEFAULT, types, true);
                Intrinsics.checkNotNull(serializers);
                MapSerializer serializer = Serializers.parametrizedSerializerOrNull(kClass, serializers, new NullableTypeListLambda(2, types));
                if (serializer != null) {
                    return NullableSerializers.nullable(serializer);
                }
                return null;
        }
    }
}
