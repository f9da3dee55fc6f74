/*
 * Plain holder for one titled, numbered group of deals with a view-all string and tracking flag.
 */
package my.com.selmezo.deals.data.model

class DealSection (   val trackListClick: Boolean, val id:Int,val title: String,
                      val deals: List<Deals.Deal>,
                      val viewAll:String)
