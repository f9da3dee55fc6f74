/*
 * Defines an enum whose single constant is INSTANCE.
 */
package singleton;

public enum Singleton {
    INSTANCE
}
