/*
 * Bottom sheet with one action: tapping its layout opens EditNickNameDialogFragment for the line
 * list given to newInstance, then closes the sheet. Results from the edit dialog reach this
 * sheet's ModalSheetListener through an anonymous NickNameEditListener, which reads the listener
 * field when the result arrives. The list travels in the arguments Bundle and is read back in
 * onCreate.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.data.model.MsisdnDetailObject;

import app.analytics.AnalyticsTracker;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class ModalBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.ll_modal_bottom_sheet)
    LinearLayout llModalBottomSheet;
    @Inject
    AnalyticsTracker analytics;
    private View rootView;
    private List<MsisdnDetailObject> detailList;
    private ModalSheetListener listener = null;
    public ModalBottomSheetFragment() {
    }

    public static ModalBottomSheetFragment newInstance(List<MsisdnDetailObject> msisdnDetailObjects) {
        ModalBottomSheetFragment fragment = new ModalBottomSheetFragment();
        Bundle args = new Bundle();
        // As in EditNickNameDialogFragment, callers must pass an ArrayList. The key must match the
        // one read in onCreate.
        args.putParcelableArrayList("mModalBottomSheetParam", (ArrayList<? extends Parcelable>) msisdnDetailObjects);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ModalSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing arguments Bundle leaves detailList null, and that null is passed on to the
        // edit dialog.
        if (getArguments() != null)
            detailList = getArguments().getParcelableArrayList("mModalBottomSheetParam");

    }

    @Override
    @OnClick
    public void onClick(View v) {

        // Only the sheet layout is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.ll_modal_bottom_sheet:
                analytics.trackEvent("Switch Line/Account", "Account Information", "Click Edit", "Edit Name");
                EditNickNameDialogFragment mAddNickNameDialogFragment = EditNickNameDialogFragment.newInstance(detailList);
                // Both branches forward the same flag value, so listener receives exactly result
                // together with the edited list; a null listener drops it.
                mAddNickNameDialogFragment.setListener(new EditNickNameDialogFragment.NickNameEditListener() {
                    @Override
                    public void onNicknamesEdited(boolean result, List<MsisdnDetailObject> mList) {
                        if(result) {
                            if(listener!=null) {
                                listener.onEditResult(true, mList);
                            }
                        } else {
                            if(listener!=null) {
                                listener.onEditResult(false, mList);
                            }
                        }
                    }
                });
                // The edit dialog goes on the parent fragment manager, so it stays shown after
                // this sheet is dismissed on the next line.
                mAddNickNameDialogFragment.show(getParentFragmentManager(), "showEditNickName");
                ModalBottomSheetFragment.this.dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_modal_bottom_sheet, container, false);
        // ButterKnife.bind attaches a debouncing click listener to the sheet layout; the
        // setOnClickListener call below replaces it, so taps reach onClick directly.
        ButterKnife.bind(this, view);
        // analytics must be injected here, before any tap, because onClick uses it.
        AppApplication.getComponent(getActivity()).inject(this);
        this.rootView = view;
        llModalBottomSheet.setOnClickListener(this);
        return view;
    }

    public interface ModalSheetListener {
        void onEditResult(boolean result, List<MsisdnDetailObject> mList);
    }
}
