package di;

import com.selmezo.mymaxis.broadcastreceiver.OngoingNotificationListener;
import com.selmezo.mymaxis.gcm.GCMIntentService;
import com.selmezo.mymaxis.gcm.GCMRegistrationIntentService;
import com.selmezo.mymaxis.ui.billing.BillingPayNowFragment;

/**
 * The injector of the screens, services and adapters that the screen graph (app.injection) does
 * not cover; reached through AppApplication.getComponent(context).
 */
public interface AppComponent {

    void inject(BillingPayNowFragment fragment);

    void inject(OngoingNotificationListener listener);

    void inject(GCMIntentService service);

    void inject(GCMRegistrationIntentService service);
}
