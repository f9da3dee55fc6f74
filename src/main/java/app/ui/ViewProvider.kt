/*
 * Abstract supplier of a View; the description parameter is not stored.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class ViewProvider(description: String? = null){
    abstract fun getView(context: Context, layoutInflater: LayoutInflater):View
}
