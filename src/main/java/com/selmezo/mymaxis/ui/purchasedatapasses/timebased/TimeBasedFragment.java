/*
 * Shows the time-based data passes as a vertical list and reports failed purchases. onCreateView
 * attaches a DataPlanAdapter and the presenter, then populateList turns the static groups and
 * footnote into category, pass and footnote rows. onPassSelected stores the tapped pass and opens
 * the purchase dialog. onPurchaseFailed reads that stored pass for its failure event and error
 * dialog.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.timebased;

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

public class TimeBasedFragment extends BaseFragment implements DataPlanAdapter.OnPassClickListener {

    @BindView(R.id.rv_time_based)
    RecyclerView rvTimeBased;
    timebasedpass.TimeBasedPassPresenter presenter;
    ValidateUtil validateUtil;
    FormatUtil formatUtil;
    CustomByteTextUtility customByteTextUtility;
    SharedPreferencesHelper sharedPreferencesHelper;

    private String type;

    /**
     * Static and set in onCreate, so every instance shares the same screen label.
     */
    private static String analyticsScreen;
    private static final Logger logger = LoggerFactory.getLogger(TimeBasedFragment.class);

    private DataPlanAdapter adapter;

    /**
     * Static, shared by every instance. populateList reads them whenever a view is created, and an
     * empty list with an empty footnote shows nothing.
     */
    private static List<MIGroup> groups = new ArrayList<>();
    private static String footnote;

    private static String dataPlanTitle;
    private static int dataPlanPosition;
    private MIPasse selectedPass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analyticsScreen = "Internet Passes - Time Based";
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_time_based, container, false);
        ButterKnife.bind(this, root);
        // Runs before the utilities and the presenter are first used below.
        getActivityComponent().injectBaseFragment(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        rvTimeBased.setLayoutManager(layoutManager);
        // Created empty and filled by populateList, so it must exist before the call below.
        adapter = new DataPlanAdapter(getContext(), new ArrayList<>(), formatUtil, customByteTextUtility, this, dataPlanTitle, dataPlanPosition);
        rvTimeBased.setAdapter(adapter);

        presenter.attachView(this);

        populateList(groups, footnote);

        return root;
    }

    @Override
    public void onPurchaseFailed(ErrorObject error) {
        try {
            // The action label is fixed. The value is the price after formatNoDecimal, parsed to
            // an int. It uses the pass stored by onPassSelected.
            eventTracker.trackEvent(analyticsScreen, "Internet Pass Purchase", "Failure", selectedPass.getPurchaseinfo().getComponentDescription() + " - " + error.getErrorDescription(), Integer.parseInt(com.selmezo.mymaxis.lib.util.FormatUtil.formatNoDecimal(String.valueOf(selectedPass.getPrice()))));
        } catch (NumberFormatException e) {
            logger.error("error parseInt: " + e);
        }
        DialogUtils.showErrorDialog(getActivity(), error.getErrorUiMessage(), null);
    }

    @Override
    public void onPassSelected(MIPasse pass) {
        // Remembered so that onPurchaseFailed can name this pass.
        selectedPass = pass;
        ActionBarHelper.showPurchaseDialog(getFragmentManager(), customByteTextUtility, selectedPass, analyticsScreen);
    }

    /**
     * Unlike the one-time list, every group is included. Each group adds a category row followed
     * by one row per pass, and a non-empty footnote adds one last "gst" row. Example: one group
     * with three passes and a footnote give category, pass, pass, pass, gst.
     */
    private void populateList(List<MIGroup> miGroups, String miPassValidity) {

        List<Map<?, ?>> passes = new ArrayList<>();
        for (MIGroup group : miGroups) {
            Map<String, Object> categoryItem = new HashMap<>();
            categoryItem.put("type", "category");
            categoryItem.put("content", group.getGroupName());

            passes.add(categoryItem);
            for (MIPasse p : group.getPasses()) {
                // Writes the group name into the pass object itself.
                p.setGroupName(group.getGroupName());
                Map<String, Object> passItem = new HashMap<>();
                passItem.put("type", "pass");
                passItem.put("content", p);

                passes.add(passItem);
            }
        }

        if (!validateUtil.isEmpty(miPassValidity)) {
            ErrorReporter.ErrorReporter.putAttribute("time_based_footnote", miPassValidity);

            Map<String, Object> gstItem = new HashMap<>();
            gstItem.put("type", "gst");
            gstItem.put("MI_PASS_VALIDITY", miPassValidity);
            passes.add(gstItem);
        }

        adapter.setPasses(passes);
        // Adds one view-type tag per row, in list order, so that tags and rows line up by
        // position.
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
        rvTimeBased.invalidate();

        hideLoading();
    }
}
