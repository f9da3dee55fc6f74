/*
 * Callback contract that receives one SurveyStatus value per reported action.
 */
package survey

interface ActionListener {
  fun onAction(action: SurveyStatus)
}
