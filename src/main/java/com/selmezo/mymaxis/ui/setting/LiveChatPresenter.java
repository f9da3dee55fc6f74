package com.selmezo.mymaxis.ui.setting;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Gives the live chat screen its page: the WhatsApp live chat URL stored for the app language
 * (English for "en", Bm otherwise, as SettingPresenter picks it).
 */
public class LiveChatPresenter extends BasePresenter<LiveChatView> {

    private final SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    public LiveChatPresenter(SharedPreferencesHelper sharedPreferencesHelper) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public void loadLiveChat() {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().openUrl("en".equals(sharedPreferencesHelper.getLanguage())
                ? sharedPreferencesHelper.getWhatsappLiveChatUrlEn()
                : sharedPreferencesHelper.getWhatsappLiveChatUrlBm());
    }
}
