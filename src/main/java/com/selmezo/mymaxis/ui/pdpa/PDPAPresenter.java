/*
 * Sends the privacy-statement acceptance through PDPAManager and reports the outcome to the
 * attached PDPAMvpView. The request runs on the io scheduler and its callbacks run on the main
 * thread. Every callback first checks isViewAttached, so a result that arrives after detachView is
 * dropped. A response with violations is shown as an error. A clean response stores the verifyPdpa
 * flag and calls signPDPAComplete.
 */
package com.selmezo.mymaxis.ui.pdpa;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PDPAManager;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

public class PDPAPresenter extends BasePresenter<PDPAMvpView>
{
	private static final Logger LOG = LoggerFactory.getLogger(PDPAPresenter.class);

	private Context mContext;
	private AccountSyncManager mAccountSyncManager;
	private PDPAManager mPdpaManager;
	private SharedPreferencesHelper mSharedPreferenceHelper;

	boolean isMainLineSelected = false;

	public PDPAPresenter(Context mContext, AccountSyncManager mAccountSyncManager, PDPAManager mPdpaManager, SharedPreferencesHelper mSharedPreferenceHelper)
	{
		this.mContext = mContext;
		this.mAccountSyncManager = mAccountSyncManager;
		this.mPdpaManager = mPdpaManager;
		this.mSharedPreferenceHelper = mSharedPreferenceHelper;
		// Each acceptPdpa call adds its subscription here.
		this.mCompositeSubscription = new CompositeSubscription();
	}

	public void acceptPdpa()
	{
		mCompositeSubscription.add(mPdpaManager
				.acceptPdpa()
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseMXLResponseObject>()
				{
					@Override
					public void onCompleted()
					{

					}

					@Override
					public void onError(Throwable e)
					{
						// The progress dialog is stopped before the code chooses which error to
						// show.
						if (isViewAttached())
						{
							getMvpView().stopProgressDialog();
							LOG.error("onError", e);
							// The downtime case is checked before ArtemisException, which supplies
							// its own ErrorObject; any other throwable gets the default message.
							if (e instanceof ScheduleDowntimeException)
							{
								getMvpView().showScheduleDowntime();
							}
							else if (e instanceof ArtemisException)
							{
								ArtemisException artemisException = (ArtemisException) e;
								getMvpView().showErrorMessageDialog(artemisException.getErrorObject());
							}
							else
							{
								getMvpView().showDefaultErrorMessage();
							}
						}
					}

					@Override
					public void onNext(BaseMXLResponseObject baseMXLResponseObject)
					{
						if (isViewAttached())
						{
							getMvpView().stopProgressDialog();
							// Only the first violation is shown. With two violations, index 0
							// supplies the code, server message and description, and index 1 is
							// ignored. Appending "" turns the code into a string.
							if (baseMXLResponseObject.getViolations().size() > 0)
							{
								ErrorObject errorObject = ErrorObject.createServerError()
										.setMethodName("verifyPdpa")
										.setServerInfo(baseMXLResponseObject.getViolations().get(0).getCode() + "", baseMXLResponseObject.getViolations().get(0).getMessage())
										.setErrorDescription(baseMXLResponseObject.getViolations().get(0).getMessage());
								getMvpView().showErrorMessageDialog(errorObject);
							}
							else
							{
								// The flag is saved before signPDPAComplete opens the landing
								// page.
								mAccountSyncManager.setUserDataAsBoolean("verifyPdpa", true);
								getMvpView().signPDPAComplete();
							}
						}
					}
				}));
	}

	@Override
	public void detachView()
	{
		super.detachView();
	}

	@Override
	public void attachView(PDPAMvpView mvpView)
	{
		super.attachView(mvpView);
	}

}
