/*
 * Screen that shows a banner and a message and offers only a way out of the app. onCreate reads
 * three Intent extras, attaches the injected presenter and fills the banner and description. The
 * banner is loaded with Glide from the imageUrl extra, falling back to a bundled drawable. The
 * description is replaced only by a non-empty uiMsg. Tapping the bottom area or pressing back
 * sends the user to the home screen and finishes the activity instead of returning to an earlier
 * screen.
 */
package com.selmezo.mymaxis.ui.incompatibleos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.injection.ActivityInjector;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;

import javax.inject.Inject;

public class IncompatibleOSActivity extends BaseActivity implements IncompatibleOSMvpView{

    @Inject
    IncompatibleOSPresenter incompatibleOSPresenter;

    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.headerTV)
    TextView headerTV;
    @BindView(R.id.descriptionTV)
    TextView descriptionTV;
    @BindView(R.id.buttonOne)
    TextView buttonOne;

    /**
     * Read from the Intent in onCreate; this one defaults to 0 when the extra is absent, while
     * uiMsg and imageUrl stay null when absent.
     */
    int minAndroidOsVersionSupported;
    String uiMsg;
    String imageUrl;

    /**
     * Empty, so no toolbar is set up on this screen.
     */
    @Override
    protected void setToolBar() {

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_incompatible_os;
    }

    @Override
    protected void injectActivity(ActivityInjector injector) {
        injector.injectIncompatibleOSActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        minAndroidOsVersionSupported = getIntent().getIntExtra("minAndroidOsVersionSupported", 0);
        uiMsg = getIntent().getStringExtra("uiMsg");
        imageUrl = getIntent().getStringExtra("imageUrl");
        // Relies on the presenter field having been filled through injectActivity before this
        // point; a null field would throw here.
        incompatibleOSPresenter.attachView(this);

        setupUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        incompatibleOSPresenter.detachView();
    }

    private void setupUI() {
        // A null or "" uiMsg leaves the layout's own description text in place.
        if(uiMsg != null && !uiMsg.equals("")){
            descriptionTV.setText(uiMsg);
        }

        setupUIForMMA();
    }
    private void setupUIForMMA() {
        Integer imageResource = R.drawable.mma;
        // Only a non-null, non-empty imageUrl is loaded as a Uri. Null and "" both load the
        // bundled drawable; for example, imageUrl "" shows R.drawable.mma.
        if (imageUrl !=  null){
            if (!imageUrl.equals("")){
                Uri imageURI = Uri.parse(imageUrl);
                Glide.with(this).load(imageURI).into(banner);
            }else{
                Glide.with(this).load(imageResource).into(banner);
            }
        }else{
            Glide.with(this).load(imageResource).into(banner);
        }
    }
    /**
     * Follows the same fallback rule as setupUIForMMA, with a different bundled drawable.
     */
    private void setupUIForHotlink() {
        Integer imageResource = R.drawable.hotlink_x;
        if (imageUrl !=  null){
            if (!imageUrl.equals("")){
                Uri imageURI = Uri.parse(imageUrl);
                Glide.with(this).load(imageURI).into(banner);
            }else{
                Glide.with(this).load(imageResource).into(banner);
            }
        }else{
            Glide.with(this).load(imageResource).into(banner);
        }
    }

    @OnClick(R.id.bottomRL)
    public void exitApp() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called. Instead, an ACTION_MAIN intent in CATEGORY_HOME
        // brings up the home screen, and finish then closes this activity.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startActivity(startMain);
        finish();
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {

    }


}
