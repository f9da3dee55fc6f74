/*
 * Shows the roaming data screen for one country. newInstance packs the country and a
 * RoamingResponse into the arguments. onCreateView reads them back, renders the terms as HTML in a
 * WebView, sets the action bar title and chooses between a list of passes and a get-more-data
 * button. Tapping a pass opens PurchaseDataPassDialogFragment with that pass's purchase details,
 * while the button starts PurchaseDataPassActivity. Both paths use the screenName built in
 * onCreateView.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.MI.MIPasse;
import com.selmezo.mymaxis.lib.data.model.api.roaming.GroupsRoaming;
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingResponse;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.ui.base.BaseFragment;
import com.selmezo.mymaxis.ui.purchasedatapasses.PurchaseDataPassActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogFragment;
import app.ui.AppUiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoamingDataFragment extends BaseFragment implements RoamingView, RoamingPassesRecycleViewAdapter.PassClickListener {

    private static final Logger logger = LoggerFactory.getLogger(RoamingDataFragment.class);

    @Inject
    RoamingPresenter presenter;

    @Inject
    CustomByteTextUtility byteTextUtility;

    @BindView(R.id.rv_one_time)
    RecyclerView rvOneTime;

    @BindView(R.id.roaming_get_more_data)
    Button roaming_get_more_data_button;

    @BindView(R.id.roaming_tnc)
    WebView tv_roaming_tnc;

    SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Read from the arguments in onCreateView and used for the action bar title, screenName and
     * the purchase bundle.
     */
    private String countryName;
    String screenName;

    /**
     * Taken from the arguments. When no response was passed it stays null, and then no terms are
     * loaded and neither the list nor the button changes visibility.
     */
    private RoamingResponse roamingResponse;

    /**
     * The key strings must match those read in onCreateView. Arguments set here survive fragment
     * re-creation, unlike plain fields.
     */
    public static RoamingDataFragment newInstance(String countryId, String countryName, RoamingResponse roamingResponse) {
        RoamingDataFragment fragment = new RoamingDataFragment();

        Bundle bundle = new Bundle();
        bundle.putString("COUNTRY_NAME_KEY", countryName);
        bundle.putString("COUNTRY_ID_KEY", countryId);
        bundle.putSerializable("ROAMING_RESPONSE_KEY", roamingResponse);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Flattens the groups into the adapter's mixed list: each group's name as a String, followed
     * by its passes, each stamped with that name. For groups A{p1,p2} and B{p3} the list is A, p1,
     * p2, B, p3. Each call installs a new adapter in place of any previous one.
     */
    private void populatePassesList(List<GroupsRoaming> groups) {
        List<Object> items = new ArrayList<>();
        for (GroupsRoaming groupRoaming: groups) {
            items.add(groupRoaming.getName());
            for (MIPasse group:groupRoaming.getPasses()) {
                // The stamped group name is sent later as componentSubTypeDesc when the pass is
                // clicked.
                group.setGroupName(groupRoaming.getName());
                items.add(group);
            }
        }

        RoamingPassesRecycleViewAdapter adapter = new RoamingPassesRecycleViewAdapter(getActivity(), items, mFormatUtil,byteTextUtility);
        adapter.setPassClickListener(this);
        rvOneTime.setAdapter(adapter);
    }

    private void updateRoamingView(RoamingResponse roamingResponse) {
        if (this.roamingResponse != null) {
            // When isHideGetMoreData is true, the passes list replaces the button; otherwise only
            // the button is shown.
            if (roamingResponse.isHideGetMoreData()) {
                roaming_get_more_data_button.setVisibility(View.GONE);
                rvOneTime.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                rvOneTime.setLayoutManager(layoutManager);
                rvOneTime.setHasFixedSize(true);
                populatePassesList(this.roamingResponse.getGroupsRoamings());
            } else {
                rvOneTime.setVisibility(View.GONE);
                roaming_get_more_data_button.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.roaming_get_more_data)
    public void direct_user_to_buy_data(){
        // The event is tracked before the activity starts, using the screenName built in
        // onCreateView.
        firebaseAnalytics.trackEvent(screenName, "Roaming", "View Internet Passes", "Internet Passes List");
        Intent purchaseDataPassIntent = new Intent(getActivity(), PurchaseDataPassActivity.class);
        startActivity(purchaseDataPassIntent);
    }

    @Override
    public void onPassClick(MIPasse passe) {
        Bundle bundle = new Bundle();
        // Every purchase field comes from getPurchaseinfo(), which must be non-null for this click
        // to complete.
        bundle.putString("componentId", passe.getPurchaseinfo().getComponentid());
        bundle.putString("componentName", passe.getPassName());
        bundle.putString("packageName", passe.getPurchaseinfo().getPackagename());
        bundle.putString("packageType", passe.getPurchaseinfo().getPackagetype());
        bundle.putString("componentDescription", passe.getPurchaseinfo().getComponentDescription());
        bundle.putString("planType",  passe.getPurchaseinfo().getPlantype());

        bundle.putString("priceIncent", String.valueOf( passe.getPrice()));
        bundle.putString("productType",  passe.getPurchaseinfo().getProducttype());
        bundle.putString("profile",  passe.getPurchaseinfo().getProfile());
        bundle.putString("subClass",  passe.getPurchaseinfo().getSubclass());
        bundle.putString("componentSubTypeDesc", passe.getGroupName());
        bundle.putString("screenName", screenName);
        bundle.putString("countryName", countryName);
        // Package type 5 yields transaction type U; any other value, including null, yields A.
        if("5".equals(passe.getPurchaseinfo().getPackagetype())){
            bundle.putString("transactiontype", "U");
        }else{
            bundle.putString("transactiontype", "A");
        }

        bundle.putSerializable("PurchasePassFrom", Constants.PaymentFrom.ROAMING_ACTIVITY);
        PurchaseDataPassDialogFragment mPurchaseDataPassDialogFragment = PurchaseDataPassDialogFragment.newInstance(bundle);

        // The dialog is shown with a null tag through the activity's fragment manager, so
        // getActivity() must be non-null when the click arrives.
        mPurchaseDataPassDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View rootView = LayoutInflater.from(getActivity())
                .inflate(R.layout.activity_roaming_data, group, false);

        // Views are bound first because the WebView, the button and the list are used further down
        // in this method.
        ButterKnife.bind(this, rootView);

        getActivityComponent().inject(this);
        if(getArguments()!=null) {
            getArguments().getString("COUNTRY_ID_KEY");
            countryName = getArguments().getString("COUNTRY_NAME_KEY");
            roamingResponse = (RoamingResponse)getArguments().getSerializable("ROAMING_RESPONSE_KEY");
        }

        tv_roaming_tnc.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        if(roamingResponse != null) {
            // Wraps the response's terms in a page with a white body and 16px of top padding.
            String body = "<html><head><style type=\"text/css\">body{background-color: #ffffff;padding-top:16px;}</style></head><body>"
                    + roamingResponse.getTnC() +"</body></html>";
            tv_roaming_tnc.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        }
        tv_roaming_tnc.setBackgroundColor(Color.WHITE);

        AppUiUtils.setupBackActionBar(getActivity(), countryName, false);
        // For countryName Japan this yields Roaming - Japan - Buy Data; a null name gives Roaming
        // - null - Buy Data.
        screenName = String.format("Roaming - %s - Buy Data", countryName);

        // Passes the value just read from the arguments, which is the same object as the field the
        // method checks.
        updateRoamingView(roamingResponse);

        // The presenter is attached here and detached in onDestroyView.
        presenter.attachView(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }
}
