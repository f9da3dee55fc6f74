/*
 * Lets a page switch the pager to another tab and read which tab is selected.
 */
package deals

interface TabListener {
    fun selectTab(tab : Int)
    val selectedTab: Int
}
