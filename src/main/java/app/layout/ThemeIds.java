/*
 * Holds two public integer constants for other code to reference.
 */
package app.layout;

final public class ThemeIds {
    public static final int styleFirst = 2132017796;

    public static final int styleSecond = 2132017797;
}
