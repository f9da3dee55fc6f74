/*
 * Stores the first Context it receives in a static field shared by every instance, then asks the
 * application's component to fill in this object's injected fields.
 */
package app.ui;

import android.content.Context;

import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;

import java.util.HashMap;
import java.util.Map;

public class ContextInjectable {

    GoogleAnalyticsHelper singleton;
    private Map<String, Object> injectedObjects = new HashMap<>();
    private static Context appContext;
    public ContextInjectable(Context context) {
        if (appContext == null) {
            appContext = context;
        }
        AppApplication.appComponentFrom(context).inject(this);
    }
}
