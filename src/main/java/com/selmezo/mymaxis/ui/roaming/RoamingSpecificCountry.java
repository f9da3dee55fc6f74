/*
 * Shows roaming information for one country in swipeable tabs. onCreate reads the country's web
 * method name and id from the launching intent, shows the progress bar and asks the presenter to
 * load data. When showRoamingData is called, a RoamingPagerAdapter is built from the response and
 * attached to the ViewPager and TabLayout, and the progress bar is hidden. Page changes and each
 * screen start are reported to analytics under the web method name.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.core.common.analytics.AnalyticsTracker;
import app.core.common.injection.component.ActivityComponent;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.api.Roaming.RoamingResponse;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import app.ui.AppUiUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoamingSpecificCountry extends BaseActivity implements RoamingSpecificCountryView {
  private final static Logger log = LoggerFactory.getLogger(RoamingSpecificCountry.class);

  /**
   * Both start as empty strings, so the presenter call and analytics get a value when there is no
   * intent. getStringExtra still sets them to null when a key is absent.
   */
  private String webMethodName = "", countryId = "";

  private RoamingPagerAdapter pagerAdapter;

  @BindView(R.id.roaming_progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.roaming_toolbar)
  Toolbar toolbar;
  @BindView(R.id.roaming_tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.roaming_view_pager)
  ViewPager viewPager;

  RoamingSpecificCountryPresenter presenter;
  AnalyticsTracker analytics;


  private void showProgress(boolean show) {
    if (show) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  protected void injectDependencies(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  public void onError(ErrorObject errorObject) {

  }

  @Override
  public void showRoamingData(RoamingResponse roamingResponse) {
    // The adapter receives the country id and web method name read in onCreate.
    pagerAdapter = new RoamingPagerAdapter(this, getSupportFragmentManager(), roamingResponse, countryId, webMethodName);
    viewPager.setAdapter(pagerAdapter);
    // setupWithViewPager builds the tabs from the pager's adapter, so it must follow setAdapter.
    tabLayout.setupWithViewPager(viewPager);

    showProgress(false);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The view is attached before loadRoamingInfo so the presenter has a view to call back.
    presenter.attachView(this);

    showProgress(true);

    // Country web method name and id passed by the caller
    Intent intent = getIntent();
    if (intent != null) {
      webMethodName = intent.getStringExtra("webmethodname");
      countryId = intent.getStringExtra("webviewcountryid");
    }

    // Runs even without an intent, using the empty defaults.
    presenter.loadRoamingInfo(webMethodName, countryId);

    // Track the selected tab
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        log.info("onPageSelected [{}]", position);
        switch (position) {
          case 0:
            analytics.trackEvent(String.format("Roaming - %s - Get More Data", webMethodName), "Roaming", "View Get More Data", webMethodName);
            break;
          case 1:
            analytics.trackEvent(String.format("Roaming - %s - Roaming Rates", webMethodName), "Roaming", "View Roaming Rates", webMethodName);
            break;
          default:
            break;
        }
      }

      @Override
      public void onPageScrollStateChanged(int position) {

      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }
    });

  }

  @Override
  protected int getLayoutResId() {
    return R.layout.roaming_specific_country;
  }

  @Override
  protected void setupToolbar() {
    setSupportActionBar(toolbar);

    AppUiUtils.setupBackActionBar(this, webMethodName, false);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();


    switch (itemId) {
      case android.R.id.home:
        finish();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Tracks the screen on every start, including a return from another screen, named after the
    // country's web method.
    analytics.trackScreen(String.format("Roaming - %s - Data Roaming", webMethodName));
  }
}
