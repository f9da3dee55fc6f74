/*
 * Shows a translucent dialog that thanks the user and offers two buttons. The feedback button
 * opens QualtricsSurveyActivity at the survey URL passed through newInstance, and the cancel
 * button just closes the dialog. onCreateDialog inflates the layout, binds its views, injects
 * dependencies and styles the window before wiring the buttons, because setCXMDialog reads the
 * bound views. Both buttons close the dialog through dismissCXMDialog, which waits half a second
 * before dismissing.
 */
package com.selmezo.mymaxis.ui.billing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.qualtrics.digital.QualtricsSurveyActivity;

import app.injection.ActivityInjector;

public class CXMDialogFragment extends DialogFragment {

    /**
     * This is an alpha on ColorDrawable's 0–255 scale, so 180 gives a black backdrop about 71%
     * opaque (180 / 255 ≈ 0.71).
     */
    private static final int DIALOG_TRANSPARENCY = 180;

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_feedback)
    Button btnFeedBack;
    @BindView(R.id.tv_cxm_dialog_title)
    TextView tvCXMDialogTitle;
    @BindView(R.id.iv_cxm_dialog_icon)
    ImageView ivCXMDialogicon;
    SharedPreferencesHelper sharedPreferencesHelper;

    private String surveyURL;

    /*
 * Dismiss the dialog after a short delay
 */
    private void dismissCXMDialog() {
        // The 500 ms delay runs on the Handler of the calling thread, and any exception that
        // dismiss() throws when the delay ends is swallowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    dismiss();
                } catch (Exception e) {
                    /*NO-OP*/
                }
            }
        }, 500);
    }

    public static CXMDialogFragment newInstance(String surveyURL) {
        CXMDialogFragment fragment = new CXMDialogFragment();
        Bundle args = new Bundle();
        // onCreateDialog reads the URL back under the same "surverURL" spelling, so both places
        // must change together or the URL comes back null.
        args.putString("surverURL", surveyURL);
        fragment.setArguments(args);
        return fragment;
    }


    private void setCXMDialog(final String surveyURL) {
        String cxmThankyou = getResources().getString(R.string.lbl_cxm_thankyou);
        tvCXMDialogTitle.setText(cxmThankyou);

        btnFeedBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Dismissal is only scheduled here, so the survey activity starts at once and the
                // dialog closes 500 ms later.
                dismissCXMDialog();
                Intent intent = new Intent(getActivity(), QualtricsSurveyActivity.class);
                intent.putExtra("targetURL", surveyURL);
                startActivity(intent);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismissCXMDialog();
            }
        });
    }

    private Dialog setDialogBackgroundColor(Dialog dialog, View contentView) {
        ColorDrawable c = new ColorDrawable(Color.BLACK);
        c.setAlpha(DIALOG_TRANSPARENCY);
        dialog.getWindow().setBackgroundDrawable(c);
        dialog.getWindow().setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public ActivityInjector getActivityComponent() {
        return AppApplication.appComponentFrom(getActivity());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        View view  = getActivity().getLayoutInflater().inflate(R.layout.dialog_cxm_dialog_prompt, null);
        // This fills the four @BindView fields from the inflated view; setCXMDialog below
        // dereferences them, so binding must come first.
        ButterKnife.bind(this,view);
        getActivityComponent().injectCXMDialogFragment(this);
        dialog = setDialogBackgroundColor(dialog, view);
        Bundle arg = getArguments();
        // With no arguments the buttons are never wired, and the dialog just closes itself after
        // the delay.
        if(arg != null)
        {
            surveyURL = arg.getString("surverURL");
            setCXMDialog(surveyURL);
        }else {
            dismissCXMDialog();
        }
        return dialog;
    }
}
