// Stands for kotlin.jvm.internal.AdaptedFunctionReference (the name is taken from the signature).
package Zb;

public abstract class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public a_2(int arity, Class owner, String signature, int flags) {
        // The name is cut from the signature before its first parenthesis, while the real class
        // takes the name as an argument.
        super(arity, owner, signature.substring(0, Math.max(0, signature.indexOf('('))), signature, flags);
    }
}
