/*
 * Groups a titled list of deals with an id, view-all text and a click-tracking flag.
 */
package com.selmezo.mymaxis.model.deal

class DealsFeature(
  val trackListClick: Boolean,
  val id: Int,
  val title: String,
  val dealsResponse: List<DealsResponse.Deal>,
  val viewAll: String
)
