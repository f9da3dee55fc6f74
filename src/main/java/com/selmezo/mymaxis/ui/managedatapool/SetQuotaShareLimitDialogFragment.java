package com.selmezo.mymaxis.ui.managedatapool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.injection.application.AppApplication;

/**
 * Dialog that shows a soft-limit value passed in through newInstance. The Done button only
 * dismisses it.
 */
public class SetQuotaShareLimitDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {
    private View mView;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String INPUT_SOFT_LIMIT = "inputSoftLimit";
    private static final String FULL_ACCESS = "Full Access";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    @BindView(R.id.btn_set_supplementary_limit_done)
    Button btnDone;

    @BindView(R.id.img_soft_limit_close)
    ImageView ivClose;

    @BindView(R.id.lbl_set_supplementary_limit_value) TextView tvSoftLimit;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param inputSoftLimit Parameter 1.
     * @return A new instance of fragment SetQuotaShareLimitDialogFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static SetQuotaShareLimitDialogFragment newInstance(String inputSoftLimit) {
        // The value goes into the arguments Bundle, not a field. The framework restores arguments
        // when it recreates the fragment, so the value survives that.
        SetQuotaShareLimitDialogFragment fragment = new SetQuotaShareLimitDialogFragment();
        Bundle args = new Bundle();
        args.putString(INPUT_SOFT_LIMIT, inputSoftLimit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this constructor, so it must stay public and take
     * no arguments.
     */
    public SetQuotaShareLimitDialogFragment() {
        // Required empty public constructor
    }

    @Override
    @OnClick({R.id.btn_set_supplementary_limit_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_set_supplementary_limit_done:
                // getDialog() is null when the fragment is not shown as a dialog or is already
                // torn down. Returning here avoids a NullPointerException on dismiss.
                if(getDialog() == null)
                    return;
                getDialog().dismiss();

                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null if the fragment was built without newInstance. In that case mParam1
        // stays null and the label gets null text.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(INPUT_SOFT_LIMIT);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_set_quota_share_limit_dialog, container, false);
        // Binding must run before tvSoftLimit is used below, or that field is still null.
        ButterKnife.bind(this, mView);

        AppApplication.appComponentFrom(getActivity()).inject(this);

        // onCreate runs before onCreateView, so mParam1 is already read here.
        tvSoftLimit.setText(mParam1);

        return mView;

    }
}
