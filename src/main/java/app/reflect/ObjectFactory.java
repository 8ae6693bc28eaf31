/*
 * A single-method interface, so one lambda can implement it.
 */
package app.reflect;

/**
 * Creates one object on each call.
 */
public interface ObjectFactory {
    Object create();
}
