/*
 * Shows the deals screen by hosting a FeatureFragment in the R.id.deals_fragment container and
 * feeding it the user's account, language, channel and block settings. After injection in
 * onCreateView, the fragment attaches itself to DealsPresenter. onViewCreated then calls
 * refreshToken, which calls back into loadDealsTab to build and commit the child. The child
 * reports back through DealsContainerNavigator, for example through launchDeeplink. It sends
 * analytics through the DealsTracker adapter from getDealsTracker, which forwards to the
 * firebaseAnalytics and mGoogleAnalyticsApp helpers inherited from BaseFragment. Injection and
 * attachView must both run before refreshToken, or the presenter and its view are unset.
 */
package com.selmezo.mymaxis.ui.deals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.MaxisConfig;
import com.selmezo.mymaxis.ui.base.BaseFragment;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.pelteno.insider.Insider;

import app.analytics.AnalyticsTracker;

import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;

import analytics.DealsTracker;

import java.util.HashMap;

import javax.inject.Inject;

import app.deals.DealsRepository;

import my.com.selmezo.deals.data.model.Deals;
import my.com.selmezo.deals.ui.deals.DealsActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import deals.DealsContainerNavigator;
import deals.FeatureFragment;

public class DealsFragment extends BaseFragment implements DealsMvpView, DealsContainerNavigator {
	private final static Logger LOG = LoggerFactory.getLogger(DealsFragment.class);
	/**
	 * Set in onCreate by casting the host activity, so the host must be a ContainerActivity or the
	 * cast throws ClassCastException.
	 */
	ContainerActivity containerActivity;
	@Inject
	DealsPresenter dealsPresenter;
	@Inject
	AccountSyncManager mAccountSyncManager;
	@Inject
	SharedPreferencesHelper mSharedPreferenceUtil;

	/**
	 * Written by loadDealsTab each time it builds a FeatureFragment, these fields hold the values
	 * last passed to it.
	 */
	String containerRatePlanId;
	String containerAccountNumber;
	String containerMsisdn;
	Boolean containerDealsBlock;
	String containerDealsErrorMessage;
	Toolbar toolbar;

	/**
	 * No arguments bundle is set here, so the getArguments() value forwarded to
	 * FeatureFragment.create is null unless the caller adds one.
	 */
	public static DealsFragment newInstance() {
		DealsFragment fragment = new DealsFragment();
		return fragment;
	}


	/**
	 * Returns a new anonymous DealsTracker on each call. Its methods read the inherited analytics
	 * fields only when an event fires, so those fields must be injected by then.
	 */
	private DealsTracker getDealsTracker() {
		return new DealsTracker() {
			@Override
			public void trackEventWithCustomDimensions3(@NotNull String category, @NotNull String action, @Nullable String label, @Nullable String customDimension2, @Nullable String customDimension3) {

			}

			@Override
			public void setPendingPointsUpdate(@NotNull Context applicationContext, boolean pending) {

			}

			@Override
			public void trackEvent(@NotNull String category, @NotNull String action, @Nullable String label, @Nullable String value) {
				firebaseAnalytics.trackEvent(category, action, value, label, null, null);
			}

			@Override
			public void trackLabelless(@NotNull String category, @NotNull String action, @Nullable String value) {
				mGoogleAnalyticsApp.sendEventWithoutLabel(category, action, value);
			}

			@Override
			public void trackEventWithValueAndCustomDimensions3(@NotNull String category, @NotNull String action, @Nullable String label, @Nullable String value, int customDimension2, @Nullable String customDimension3) {
				mGoogleAnalyticsApp.sendEventWithDimensions(category, action, value, label, new HashMap<Integer, String>() {{
					put(2, customDimension3);
				}});
			}

			@Override
			public void trackEventWithDealDetail(@NotNull String category, @NotNull String action, @Nullable String label, @Nullable String value, @NotNull Deals.Deal deal) {
				// Deal events carry the deal's id as a string, its name and its about text. They
				// also carry its category names and its keywords, each turned into one string by
				// AnalyticsTracker.Companion.joinFirstThree.
				firebaseAnalytics.trackEvent(category, action, value, label, new HashMap<String, String>() {{
					put("deal_id", String.valueOf(deal.getId()));
					put("deal_name", deal.getName());
					put("deal_about", deal.getAbout());
					put("deal_category", AnalyticsTracker.Companion.joinFirstThree(deal.getCategoriesNamed()));
					put("deal_tag", AnalyticsTracker.Companion.joinFirstThree(deal.getKeywords()));
				}}, null);
			}

			@Override
			public void trackScreen(@NotNull String screenName) {
				firebaseAnalytics.trackScreen(screenName, null, null);
			}

			@Override
			public void trackScreenWithDealDetail(@NotNull String screenName, @NotNull Deals.Deal deal) {
				// Uses the same five keys as trackEventWithDealDetail, so screen and event records
				// for one deal carry matching parameters.
				firebaseAnalytics.trackScreen(screenName, new HashMap<String, String>() {{
					put("deal_id", String.valueOf(deal.getId()));
					put("deal_name", deal.getName());
					put("deal_about", deal.getAbout());
					put("deal_category", AnalyticsTracker.Companion.joinFirstThree(deal.getCategoriesNamed()));
					put("deal_tag", AnalyticsTracker.Companion.joinFirstThree(deal.getKeywords()));
				}}, null);
			}
		};
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Captured here, before onCreateView, because onCreateView calls isStandardView on it.
		containerActivity = (ContainerActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_deals, container, false);
		ButterKnife.bind(this, view);
		// Injection must come before attachView, since dealsPresenter stays null until the
		// component fills it.
		getActivityComponent().inject(this);
		// Attaching before onViewCreated lets the getMvpView() call inside refreshToken reach this
		// fragment.
		dealsPresenter.attachView(this);
		toolbar = view.findViewById(R.id.toolbar);
		toolbar.setTitle(getString(R.string.title_whatsnew_2));
		toolbar.setBackgroundResource(R.color.whitePrimary);
		toolbar.inflateMenu(R.menu.menu_fragment_home);
		// Any menu item opens the deals listing in search mode, whatever the item, with languageId
		// "0" for "ms" and "1" for any other app language.
		toolbar.setOnMenuItemClickListener(item -> {

			Intent intent = new Intent(getContext(), DealsActivity.class);
			intent.putExtra("languageId", "ms".equals(mSharedPreferenceUtil.getLanguage()) ? "0" : "1");
			intent.putExtra("searchDeal", true);
			startActivity(intent);
			return true; });
		// Only the standard view gets a light status bar. The null checks skip it when the
		// fragment is detached or has no window.
		if (containerActivity.isStandardView()) {
			if(getActivity() != null && getActivity().getWindow() != null)
				AppUiUtils.setLightStatusBar(getActivity().getWindow());
		}

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// refreshToken calls loadDealsTab at once, so every view creation builds a new
		// FeatureFragment. The network check runs afterwards, so offline the tab is still built
		// and the error dialog appears over it.
		dealsPresenter.refreshToken(); // adding load deals here
		if (!mNetworkUtil.hasNetworkConnection(getContext())) {
			ErrorDialogs.showNetworkErrorDialog(getActivity());
		}
	}

	/**
	 * Hands a deeplink bundle to the current child. commit() in loadDealsTab runs asynchronously,
	 * so a bundle that arrives before the transaction executes finds no FeatureFragment and is
	 * dropped.
	 */
	public void notifyDealsDeeplinks(Bundle mobileDealsDeeplink) {
		Fragment dealsFragment = getChildFragmentManager().findFragmentById(R.id.deals_fragment);
		if (dealsFragment instanceof FeatureFragment) {
			((FeatureFragment) dealsFragment).notifyDealsDeeplinks(mobileDealsDeeplink);
		}
	}


	@Override
	protected void onNetworkConnected() {
		super.onNetworkConnected();
	}

	@Override
	protected void onNetworkDisconnected() {
		super.onNetworkDisconnected();
		// Shown only while the fragment is visible and attached. runOnUiThread ensures the dialog
		// is created on the main thread, whichever thread delivers the callback.
		if (isVisible()&&getActivity()!=null) {
			getActivity().runOnUiThread(() -> ErrorDialogs.showNetworkErrorDialog(getActivity()));
		}
	}


	@Override
	public void moveToDownloadTab() {

	}

	@Override
	public void loadDealsTab() {
		// After a language change, the global flag is cleared once, the repository cache is
		// enabled and deals_key in the private dealLib preferences is emptied. commit() writes
		// synchronously, so the key is already empty when the new FeatureFragment is created
		// below.
		if (Constants.DEALS_LANGUAGE_CHANGED) {
			DealsRepository.Companion.setCacheEnabled(true);
			Constants.DEALS_LANGUAGE_CHANGED = false;
			SharedPreferences prefs = getActivity().getSharedPreferences("dealLib", 0);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("deals_key", "");
			editor.commit();
		}
		Boolean dealsBlock = mSharePreferencesHelper.getIsDealsBlock();
		String dealsErrorMessage = "";
		// The block message is read only when deals are blocked; otherwise an empty message goes
		// to FeatureFragment.
		if (dealsBlock) {
			dealsErrorMessage = mSharePreferencesHelper.getDealsBlockMsg();
		}
		String accountNumber = mAccountSyncManager.getUserDataAsString("session_accountNo");
		String containerMsisdn = mSharedPreferenceUtil.getAccountManager().getCurrentMsisdn();
		// Channel "mmb", in any letter case, gets "MOB". Any other channel gets "MOC" or "NON-MOC"
		// from isMocAccount; for example, a MOC account on another channel yields "MOC".
		containerRatePlanId = "MOB";
		if (!"mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
			containerRatePlanId = mSharedPreferenceUtil.getAccountManager().isMocAccount(accountNumber) ? "MOC" : "NON-MOC";
		}

		containerDealsBlock = dealsBlock;
		containerDealsErrorMessage = dealsErrorMessage;
		containerAccountNumber = accountNumber;
		this.containerMsisdn = containerMsisdn;
		// Whatever getAccessToken returns is used, and a null token becomes "" in the create call
		// below.
		String token = "";

		if (sharedPreferencesHelper.getAccountManager().getAccessToken() != null && !sharedPreferencesHelper.getAccountManager().getAccessToken().isEmpty()) {
			token = sharedPreferencesHelper.getAccountManager().getAccessToken();
		} else {
			token = sharedPreferencesHelper.getAccountManager().getAccessToken();
		}

		String languageId;
		// Uses the same mapping as the menu listener: "ms" gives "0" and anything else gives "1".
		if (mSharedPreferenceUtil.getLanguage().equals("ms"))
			languageId = "0";
		else
			languageId = "1";


		// The feature is enabled only when deals are not blocked (!dealsBlock). A null account
		// number becomes "", while the MSISDN is passed unchanged.
		FeatureFragment featureFragment = FeatureFragment.Companion.create(getArguments(), containerRatePlanId, languageId, token != null ? token : "", MaxisConfig.CHANNEL_NAME, !dealsBlock, false, dealsErrorMessage, containerAccountNumber != null ? containerAccountNumber : "", this.containerMsisdn, getDealsTracker());
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		// The navigator is set before the transaction is committed, so it is in place before the
		// child is attached.
		featureFragment.setNavigator(this);
		// replace removes any earlier child in the container, so repeated loadDealsTab calls leave
		// a single FeatureFragment.
		ft.replace(R.id.deals_fragment, featureFragment);
		ft.commit();
	}

	@Override
	public void launchDeeplink(@NotNull String redemptionUrl) {
		// The parsed URL is put on the host's intent under "urlscheme" before
		// deeplinkForwardFromIntent runs. The fragment must be attached to a ContainerActivity, or
		// getActivity() or the cast fails.
		getActivity().getIntent().putExtra("urlscheme", Uri.parse(redemptionUrl));
		((ContainerActivity) getActivity()).deeplinkForwardFromIntent();
	}

	void openTabNearMe() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Tags a "viewed_deals" event with Insider on every resume, not only on first display.
		Insider.Instance.tagEvent("viewed_deals").build();
	}

	@Override
	public void launchRedeemDataPass() {
	}
}
