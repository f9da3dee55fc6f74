/*
 * Process-wide mutable slot for the latest survey status; null until set.
 */
package survey

object ActionHolder {
  var currentAction: SurveyStatus? = null
}
