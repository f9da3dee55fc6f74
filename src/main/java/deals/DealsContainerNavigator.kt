/*
 * Lets the deals pages open the data pass redemption screen or follow a deeplink.
 */
package deals

interface DealsContainerNavigator {
  fun launchRedeemDataPass()
  fun launchDeeplink(deeplink: String)
}
