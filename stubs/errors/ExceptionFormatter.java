// R8 outline of the compiler's string concatenation: a message prefix followed by the exception's message.
package errors;

public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String appendMessage(Throwable e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }
}
