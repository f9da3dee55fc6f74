package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService

object UiContextHelper {
    /**
     * Get the UI context for the given context.
     * @param context Context to get the UI context.
     * @return Context The UI context(Activity and InputMethodService) for the given context.
     * @throws IllegalArgumentException If the given context is not a [UiContext] object.
     */
    fun getUiContext(context: Context): Context {
        var ctx = context
        // Activity and InputMethodService are both ContextWrappers, so they are checked here
        // before unwrapping. Reaching a context that is not a wrapper makes this throw.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            if (ctx is InputMethodService) {
                return ctx
            }
            // A wrapper without a base context ends the walk and is returned, even though it is
            // neither an Activity nor an InputMethodService.
            if (ctx.baseContext == null) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        throw IllegalArgumentException("Context $context is not a UiContext")
    }
}
