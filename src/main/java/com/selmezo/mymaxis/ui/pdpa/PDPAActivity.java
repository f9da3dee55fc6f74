/*
 * Shows a privacy statement in a WebView and records the user's acceptance through PDPAPresenter.
 * onCreate attaches the presenter, loads the URL from the "pdpaUrl" extra behind a progress
 * dialog, and keeps the proceed button disabled until the checkbox is ticked. Tapping proceed
 * shows the dialog and asks the presenter to accept. The presenter answers with signPDPAComplete,
 * which opens the landing page, or with an error method. onDestroy detaches the presenter so that
 * late results are ignored.
 */
package com.selmezo.mymaxis.ui.pdpa;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import app.injection.ActivityInjector;
import app.ui.ErrorDialogs;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.adapter.network.MaxisWebViewClient;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.MaxisConfig;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PDPAActivity extends BaseActivity implements PDPAMvpView
{
	private static final Logger LOG = LoggerFactory.getLogger(PDPAActivity.class);

	AccountSyncManager mAccountSyncManager;
	PDPAPresenter mPdpaPresenter;
	SharedPreferencesHelper sharedPreferencesHelper;

	@BindView(R.id.cb_terms_pdpa)
	CheckBox cbterms;

	@BindView(R.id.procced)
	Button btnProceed;

	@BindView(R.id.webview_pdpa)
	WebView mWebView;

	private String url;
	private Intent intent;

	@Override
	public void onBackPressed()
	{
		// Starts the home screen instead of calling super, so back does not finish this activity.
		Intent setIntent = new Intent(Intent.ACTION_MAIN);
		setIntent.addCategory(Intent.CATEGORY_HOME);
		setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(setIntent);
	}

	@OnCheckedChanged(R.id.cb_terms_pdpa)
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
	{
		// The enabled state and background follow the checkbox: green when ticked, grey when not.
		btnProceed.setEnabled(isChecked);
		if (isChecked)
		{
			btnProceed.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.green_round_border));
		}
		else
		{
			btnProceed.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.grey_round_border2));
		}
	}

	@OnClick(R.id.procced)
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.procced:
				mGoogleAnalyticsApp.sendScreenEvent("Acme Privacy Statement", "Sign Up", "Agree", "Acme Privacy Statement");
				// stopProgressDialog hides this dialog once the presenter gets a response or an
				// error.
				showProgressDialog();
				mPdpaPresenter.acceptPdpa();
				break;
		}
	}

	@Override
	protected int getLayoutResourceId()
	{
		return R.layout.activity_pdpa;
	}

	@Override
	protected void injectActivity(ActivityInjector activityInjector)
	{
		activityInjector.injectPDPAActivity(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		// Attached before any request can start, so presenter callbacks have a view to reach.
		mPdpaPresenter.attachView(this);
		intent = getIntent();
		Object pdpaUrl = intent.getExtras().get("pdpaUrl");
		// A missing extra becomes an empty string, which is still passed to loadUrl below.
		url = pdpaUrl != null ? pdpaUrl.toString() : "";

		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		// onPageFinished hides the progress dialog that is shown just before loadUrl.
		mWebView.setWebViewClient(new MaxisWebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);
				hideProgressDialog();
			}
		});
		showProgressDialog();
		mWebView.loadUrl(url);

		// Starts disabled and grey to match the unticked checkbox; onCheckedChanged changes it
		// from here on.
		btnProceed.setEnabled(false);
		btnProceed.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.grey_round_border2));

		// When isMMB() is true, the checkbox shows the enterprise wording of the agreement.
		if (MaxisConfig.isMMB())
		{
			cbterms.setText(R.string.pdpa_agree_tnc_enterprise);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.back_menu, menu);
		return true;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Once detached, the presenter's isViewAttached checks drop any pending accept result.
		mPdpaPresenter.detachView();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The toolbar home button acts the same as the back key.
		if (item.getItemId() == android.R.id.home)
		{
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		mGoogleAnalyticsApp.sendScreen("Acme Privacy Statement");
	}

	@Override
	protected void setToolBar()
	{

	}

	@Override
	public void showErrorMessageDialog(ErrorObject errorObject)
	{
		ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
	}

	@Override
	public void signPDPAComplete()
	{
		// Opens the landing page without finishing this activity.
		startActivity(LandingPageActivity.Companion.newIntent(this, null));
	}

	@Override
	public void startProgressDialog()
	{
		showProgressDialog();
	}

	@Override
	public void stopProgressDialog()
	{
		hideProgressDialog();
	}
}
