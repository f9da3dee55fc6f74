/*
 * Declares how to open a Qualtrics survey for a downloaded deal and an account number.
 */
package analytics

interface QualtricsLauncher {
    fun launchQualtrics(
        downloadedDeal: String,
        accountNo: String
    )
}
