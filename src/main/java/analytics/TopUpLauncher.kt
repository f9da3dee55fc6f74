/*
 * Declares a single entry point that starts the top-up flow.
 */
package analytics

interface TopUpLauncher {
    fun launchTopUp()
}
