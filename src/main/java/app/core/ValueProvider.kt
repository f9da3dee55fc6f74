/*
 * Defines a single read-only integer value that implementations supply.
 */
package app.core

interface ValueProvider {

    val value: Int
}
