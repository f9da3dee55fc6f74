/*
 * Callbacks for calling, messaging or opening a URL from deal rows.
 */
package dealdetails

interface DealDetailsListener {
    fun onCall(phone: String)
    fun onOpenUrl(url: String)
    fun onMessage(phone: String)
    fun onViewWebsite(url: String)
}
