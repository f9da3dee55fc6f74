package app.widget

/**
 * The title a caller may ask the survey screen to show. LanraliaSdk.launch and the survey helper
 * only pass it along; the trigger request is sent without it.
 */
class SurveyTitle
