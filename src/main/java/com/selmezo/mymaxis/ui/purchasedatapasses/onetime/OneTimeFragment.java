/*
 * Shows the one-time data passes as a vertical list and reports failed purchases of a chosen pass.
 * onCreateView wires the list to a DataPlanAdapter, attaches the presenter and calls populateList.
 * populateList flattens the static groups and footnote into typed rows. onPassSelected stores the
 * tapped pass and opens the purchase dialog. onPurchaseFailed later reads that stored pass to log
 * a failure event and show an error dialog. The presenter is attached in onCreateView and detached
 * in onDestroy.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.onetime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.adapter.DataPlanAdapter;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.MI.MIGroup;
import com.selmezo.mymaxis.lib.data.model.api.MI.MIPasse;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import helpers.ActionBarHelper;
import helpers.DialogUtils;
import helpers.ErrorReporter;

public class OneTimeFragment extends BaseFragment implements DataPlanAdapter.OnPassClickListener {

    @BindView(R.id.rv_one_time)
    RecyclerView rvOneTime;
    onetimepass.OneTimePassPresenter presenter;
    ValidateUtil validateUtil;
    FormatUtil formatUtil;
    CustomByteTextUtility customByteTextUtility;
    SharedPreferencesHelper sharedPreferencesHelper;

    private String type;
    private String analyticsScreen;
    private String analyticsAction;

    private static final Logger logger = LoggerFactory.getLogger(OneTimeFragment.class);

    private DataPlanAdapter adapter;

    /**
     * Static, so every instance shares these. Each view that is built lists whatever they hold at
     * that moment; with no groups and an empty footnote the list stays empty.
     */
    private static List<MIGroup> groups = new ArrayList<>();
    private static String footnote;

    /**
     * Static as well, and passed unchanged to every new adapter.
     */
    private static String dataPlanTitle;
    private static int dataPlanPosition;
    private MIPasse selectedPass;
    /**
     * Read from the "isShareOnly" argument. Bundle.getBoolean gives false when the key is absent,
     * so the default is the unfiltered list.
     */
    private boolean isShareOnly;
    private static boolean shareOnly;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getString("type");
            isShareOnly = getArguments().getBoolean("isShareOnly");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_one_time, container, false);
        ButterKnife.bind(this, root);
        // Runs before sharedPreferencesHelper, the presenter and the utilities are first used
        // below.
        getActivityComponent().injectBaseFragment(this);
        // Mobile labels by default; replaced below when the stored plan is a WBB plan. Both
        // onPassSelected and onPurchaseFailed use them.
        analyticsScreen = "Internet Passes - One Time";
        analyticsAction = "Internet Pass Purchase";
        if (sharedPreferencesHelper.getIsWBBPlan()) {
            analyticsScreen = "Broadband Passes - One Time"; // Initializing Screen names for WBB one time
            analyticsAction = "Broadband Pass Purchase"; // Initializing action names for WBB one time
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        rvOneTime.setLayoutManager(layoutManager);

        // The adapter starts with an empty list, and populateList fills it. It must therefore
        // exist before populateList is called, or setPasses would hit a null adapter.
        adapter = new DataPlanAdapter(getContext(), new ArrayList<>(), formatUtil, customByteTextUtility, this, dataPlanTitle, dataPlanPosition);
        rvOneTime.setAdapter(adapter);

        // Paired with detachView in onDestroy.
        presenter.attachView(this);

        populateList(groups, footnote, isShareOnly);

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onPurchaseFailed(ErrorObject error) {
        try {
            // The label joins the pass's component description and the error description. The
            // value is the price string passed through formatNoDecimal and parsed to an int.
            // selectedPass is the pass set by onPassSelected.
            eventTracker.trackEvent(analyticsScreen, analyticsAction, "Failure", selectedPass.getPurchaseinfo().getComponentDescription() + " - " + error.getErrorDescription(), Integer.parseInt(com.selmezo.mymaxis.lib.util.FormatUtil.formatNoDecimal(String.valueOf(selectedPass.getPrice()))));
        } catch (NumberFormatException e) {
            logger.error("error parseInt: " + e);
        }
        DialogUtils.showErrorDialog(getActivity(), error.getErrorUiMessage(), null);
    }

    @Override
    public void onPassSelected(MIPasse pass) {
        // Kept so that onPurchaseFailed can describe the pass whose purchase failed.
        selectedPass = pass;
        ActionBarHelper.showPurchaseDialog(getFragmentManager(), customByteTextUtility, pass, analyticsScreen);
    }

    /**
     * Builds a flat list of maps, each tagged by "type", and hands it to the adapter. Example:
     * group A with two passes, group B with one, and a non-empty footnote give [category A, pass,
     * pass, category B, pass, gst].
     */
    private void populateList(List<MIGroup> miGroups, String miPassValidity, boolean share_only) {

        List<Map<?, ?>> passes = new ArrayList<>();

        for (MIGroup group : miGroups) {
            // In share-only mode only groups whose type is 14 are listed; other groups add
            // nothing. Otherwise every group is listed.
            if (share_only) {
                if (group.getGroupType() == 14) {
                    Map<String, Object> categoryItem = new HashMap<>();
                    categoryItem.put("type", "category");
                    categoryItem.put("content", group.getGroupName());

                    passes.add(categoryItem);
                    for (MIPasse p : group.getPasses()) {
                        // Writes the group name onto the pass object itself, so the pass carries
                        // it after this list is built.
                        p.setGroupName(group.getGroupName());
                        Map<String, Object> passItem = new HashMap<>();
                        passItem.put("type", "pass");
                        passItem.put("content", p);

                        passes.add(passItem);
                    }
                }
            } else {
                Map<String, Object> categoryItem = new HashMap<>();
                categoryItem.put("type", "category");
                categoryItem.put("content", group.getGroupName());

                passes.add(categoryItem);
                for (MIPasse p : group.getPasses()) {
                    p.setGroupName(group.getGroupName());
                    Map<String, Object> passItem = new HashMap<>();
                    passItem.put("type", "pass");
                    passItem.put("content", p);

                    passes.add(passItem);
                }
            }
        }

        // The footnote is also recorded as an error-report attribute, then added as the last row.
        if (!validateUtil.isEmpty(miPassValidity)) {
            ErrorReporter.ErrorReporter.putAttribute("one_time_footnote", miPassValidity);

            Map<String, Object> gstItem = new HashMap<>();
            gstItem.put("type", "gst");
            gstItem.put("MI_PASS_VALIDITY", miPassValidity);
            passes.add(gstItem);
        }

        adapter.setPasses(passes);
        // Registers one view-type tag per row, in the same order as the list given to setPasses.
        // For the example above this gives header, row, row, header, row, gst.
        for (int i = 0; i < passes.size(); i++) {
            String type = passes.get(i).get("type").toString();
            if ("gst".equals(type)) {
                adapter.addGstItem("gst");
            } else if ("category".equals(type)) {
                adapter.addHeaderItem("header");
            } else {
                adapter.addContentItem("row");
            }
        }
        adapter.notifyDataSetChanged();
        rvOneTime.invalidate();

        // Hides loading after the rows are in place, even when the list is empty.
        hideLoading();
    }
}
