/*
 * Fills a three-entry map with the given name, a constant brand and the given category; its values
 * cannot be null.
 */
package com.selmezo.mymaxis.ui.home

class ServiceCardItemMap(name: String, category: String) : HashMap<String, String>() {
    init {
        put("item_name", name)
        put("item_brand", "Maxis")
        put("item_category", category)
    }
}
