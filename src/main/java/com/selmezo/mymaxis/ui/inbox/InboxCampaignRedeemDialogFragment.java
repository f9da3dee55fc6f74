/*
 * Shows a full-screen dimmed dialog with a done button and a close icon. Both views and the back
 * key return to ContainerActivity and finish the hosting activity. onCreateDialog inflates the
 * layout, calls init to find the two views, and only then sets their listeners.
 */
package com.selmezo.mymaxis.ui.inbox;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.container.ContainerActivity;

public class InboxCampaignRedeemDialogFragment extends DialogFragment implements View.OnClickListener {



    private View dialogView;
    private Button btnOk;
    private ImageView ivClose;



    /**
     * Precondition: dialogView must already be inflated, or findViewById is called on null.
     */
    public void init() {

        btnOk = (Button) dialogView.findViewById(R.id.btn_redeem_done);
        ivClose = (ImageView) dialogView.findViewById(R.id.img_redeem_close);


    }

    @Override
    public void onClick(View view) {
        // Both views share this handler, so close and done act the same. CLEAR_TOP with SINGLE_TOP
        // reuses an existing ContainerActivity in the task and drops the activities above it.
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        getActivity().finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_notification_redeem, null);
        init();
        //Button onClickListener
        btnOk.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        //Dialog Background dim
        Drawable d = new ColorDrawable(Color.BLACK);
        // 180 out of 255 gives a black backdrop at about 70 percent opacity.
        d.setAlpha(180);
        dialog.getWindow().setBackgroundDrawable(d);
        dialog.getWindow().setContentView(dialogView);
        // A tap outside only dismisses the dialog; unlike the back key, it does not navigate.
        dialog.setCanceledOnTouchOutside(true);

        //Dialog KeyListener
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {

                // Only the back key is consumed; other keys return false for default handling. The
                // getActivity check skips navigation when the fragment has no activity.
                if (keyCode == KeyEvent.KEYCODE_BACK && dialogInterface != null) {
                    dialogInterface.dismiss();
                    if(getActivity() != null){
                        Intent intent = new Intent(getActivity(), ContainerActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        getActivity().finish();
                    }
                    return true;
                }
                return false;
            }
        });


        return dialog;
    }



}
