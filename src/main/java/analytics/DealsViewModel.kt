/*
 * Holds a DealsTracker inside an AndroidViewModel that keeps the Application.
 */
package analytics

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class DealsViewModel(
    parentApplication: Application,
    val dealsTracker: DealsTracker
) : AndroidViewModel(parentApplication)
