package com.selmezo.mymaxis.ui.switchaccount;

import com.selmezo.mymaxis.lib.data.model.api.EditNickNameDetails;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Saves the nicknames edited in EditNickNameDialogFragment, all in one request. */
public class EditNickNamePresenter {
    private final DigitalIDEngine digitalIDEngine;
    private EditNickNameView view;
    private Subscription subscription;

    @Inject
    public EditNickNamePresenter(DigitalIDEngine digitalIDEngine) {
        this.digitalIDEngine = digitalIDEngine;
    }

    public void attachView(EditNickNameView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        if (subscription != null) subscription.unsubscribe();
    }

    /** The request is made for the line of the first entry; details must not be empty. */
    public void editNickNames(List<EditNickNameDetails> details) {
        view.showLoading();
        subscription = ((rx.Observable<?>) digitalIDEngine.setSubscriptionNickName(details, details.get(0).getMsisdn()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        finish(false);
                    }

                    @Override
                    public void onNext(Object response) {
                        finish(true);
                    }
                });
    }

    private void finish(boolean success) {
        if (view == null) return;
        view.hideLoading();
        view.onEditFinished(success);
    }
}
