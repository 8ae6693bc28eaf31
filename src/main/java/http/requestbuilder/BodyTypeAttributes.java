/*
 * Builds once, when the class loads, the Ktor attribute key named BodyTypeAttributeKey, whose
 * TypeInfo describes TypeInfo itself.
 */
package http.requestbuilder;

import Zb.Reflection;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import io.ktor.util.AttributeKey;

import io.ktor.util.reflect.TypeInfo;

public final class BodyTypeAttributes {

    public static final AttributeKey<TypeInfo> bodyTypeKey;


    static {
        KClass eClass = Reflection.a.b(TypeInfo.class);
        // the type stays null when it cannot be resolved
        KType eType = null;
        try {
            // Any Throwable thrown while building the KType is discarded, so class loading still
            // completes.
            eType = Reflection.a(TypeInfo.class);
        } catch (Throwable e) {}
        bodyTypeKey = new AttributeKey<TypeInfo>("BodyTypeAttributeKey", new TypeInfo(eClass, eType));
    }

}
