/*
 * Checked exception that carries a message and an underlying cause.
 */
package net.zalnotia;

public class ContentConversionException extends Exception {

    public ContentConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
