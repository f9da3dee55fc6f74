/*
 * Shows a roaming-rate page in a WebView and styles each page once it finishes loading.
 * newInstance packs the account, country and page URL into arguments; onCreateView reads them,
 * builds a WebViewWrapper and loads the URL. Each finished page gets injected CSS, updated
 * back/forward menu states and a hidden progress bar. onResume then logs a screen view that
 * includes the country name.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;

import com.selmezo.mymaxis.ui.base.BaseFragment;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.ui.ErrorDialogs;

public class RoamingRatesDetailFragment extends BaseFragment {
	private static final Logger logger = LoggerFactory.getLogger(RoamingRatesDetailFragment.class);

	@BindView(R.id.pb_webview)
	public ProgressBar mProgressBar;
	private AccountDetailRevamp accountDetails;
	/**
	 * Static, so the country fields hold the values from the most recent view created by any
	 * instance. onResume reads countryDisplayName from here.
	 */
	private static String countryDisplayName;
	private static String countryName;
	private static String countryId;
	String roamingResponse;
	Toolbar toolbar;
	private String channel;

	private WebViewWrapper webView;

	private MenuItem goBackMenuItem;
	private MenuItem goForwardMenuItem;

	public static RoamingRatesDetailFragment newInstance(AccountDetailRevamp accountDetails, String CountryDisplayName, String CountryNameKey,
	                                                     String CountryId, String mCountryCode, String roamingRespons, String channel) {
		RoamingRatesDetailFragment fragment = new RoamingRatesDetailFragment();
		Bundle args = new Bundle();
		args.putParcelable("ACCOUNT_DETAILS", accountDetails);
		args.putString("COUNTRY_DISPLAY_NAME", CountryDisplayName);
		args.putString("COUNTRY_NAME_KEY", CountryNameKey);
		args.putString("COUNTRY_ID", CountryId);
		args.putString("COUNTRY_CODE", mCountryCode);
		args.putString("ROAMING_RESPONSE_KEY", roamingRespons);
		args.putString("channel", channel);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * roamingResponse is treated as the URL. When it is null, nothing loads and the progress bar
	 * stays hidden.
	 */
	private void loadInitialUrl() {
		String mUrl = roamingResponse;
		if (mUrl != null) {
			loadPage(mUrl);
		}
	}

	/**
	 * The menu-item helpers catch and log any exception, such as one from a null item, so page
	 * loading continues.
	 */
	protected void disableGoBack() {
		try {
			goBackMenuItem.setEnabled(false);
			goBackMenuItem.setIcon(R.drawable.arrow_back_disable);
		} catch (Exception e) {
			logger.error("mMenuGoBack=[" + goBackMenuItem + "], " + e);
		}
	}

	protected void disableGoForward() {
		try {
			goForwardMenuItem.setEnabled(false);
			goForwardMenuItem.setIcon(R.drawable.arrow);
		} catch (Exception e) {
			logger.error("mMenuGoForward=[" + goForwardMenuItem + "], " + e);
		}
	}

	protected void enableGoBack() {
		try {
			goBackMenuItem.setEnabled(true);
			goBackMenuItem.setIcon(R.drawable.backarrow);
		} catch (Exception e) {
			logger.error("mMenuGoBack=[" + goBackMenuItem + "], " + e);
		}
	}

	protected void enableGoForward() {
		try {
			goForwardMenuItem.setEnabled(true);
			goForwardMenuItem.setIcon(R.drawable.forward_arrow);
		} catch (Exception e) {
			logger.error("mMenuGoForward=[" + goForwardMenuItem + "], " + e);
		}
	}

	/**
	 * The page stays invisible and the progress bar shows until onPageFinished reverses both.
	 */
	protected void loadPage(String url) {
		mProgressBar.setVisibility(View.VISIBLE);
		webView.setVisibility(View.INVISIBLE);
		webView.loadUrl(url);
	}

	/**
	 * Empty hook called on every finished page, before the menu states are updated.
	 */
	public void onPageLoaded(WebView view, String url) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = LayoutInflater.from(getActivity()).inflate(R.layout.activity_web_view, container, false);
		toolbar = root.findViewById(R.id.toolbar);
		ButterKnife.bind(this, root);
		getActivityComponent().injectBaseFragment(this);

		// Arguments must be read before loadInitialUrl, which uses roamingResponse.
		if (getArguments() != null) {
			accountDetails = getArguments().getParcelable("ACCOUNT_DETAILS");
			countryDisplayName = getArguments().getString("COUNTRY_DISPLAY_NAME");
			countryName = getArguments().getString("COUNTRY_NAME_KEY");
			countryId = getArguments().getString("COUNTRY_ID");
			roamingResponse = getArguments().getString("ROAMING_RESPONSE_KEY");
			channel = getArguments().getString("channel");
		}

		mProgressBar.setVisibility(View.GONE);
		toolbar.setVisibility(View.GONE);

		// The wrapper must exist before the callback is set and before loadInitialUrl runs.
		webView = new WebViewWrapper(getActivity(), (WebView) root.findViewById(R.id.wv_container));

		webView.setWebViewClientCallback(new WebViewWrapper.WebViewClientCallback() {

			@Override
			public void onPageFinished(WebView view, String url) {

				// Builds a script that adds a style element. It hides ul#contentTabNav and caps
				// open dropdown menus at 274px.
				String css = "var style = document.createElement('style'); style.innerHTML = '" +
						"ul#contentTabNav { display: none; }" +
						".dropdown-menu.open { max-height: 274px!important; }" +
						"'; document.head.appendChild(style);";

				webView.evaluateJS(css);
				onPageLoaded(view, url);
				try {
					if (webView.canGoForward()) {
						enableGoForward();
					} else {
						disableGoForward();
					}
					if (webView.canGoBack()) {
						enableGoBack();
					} else {
						disableGoBack();
					}
					mProgressBar.setVisibility(View.GONE);
				} catch (Exception e) {
					logger.error("mWebView=[" + webView + "] mProgressBar=[" + mProgressBar + "], " + e);
				}

				// Runs outside the try, so the page is shown even if updating the menu items or
				// progress bar failed.
				webView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

				// Any exception while showing the dialog is swallowed, such as getResources
				// failing when the fragment is detached.
				try {
					ErrorDialogs.showErrorMessage(getActivity(),
							getResources().getString(R.string.error_msg_opps_something_not_working), null);
				} catch (Exception e) {
					// ignored
				}

			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url, boolean shouldOverrideUrlLoading) {
				// Returns, unchanged, the value the wrapper passes in.
				return shouldOverrideUrlLoading;
			}
		});

		loadInitialUrl();

		return root;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The double-brace map is an anonymous HashMap subclass. Its single entry carries the
		// static countryDisplayName.
		firebaseAnalytics.trackChannelScreenView("Country's Roaming Details - Roaming Rates", new HashMap<String, String>() {{
			put("roaming_country", countryDisplayName);
		}}, accountDetails, channel);
	}
}
