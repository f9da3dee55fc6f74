package com.selmezo.mymaxis.ui.so1.deviceprotection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.api.so1.DeviceProtection;
import com.selmezo.mymaxis.lib.data.model.api.so1.OfferList;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.so1.SO1AddShareLineActivity;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsActivity;
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity;

import java.util.List;

import app.binding.ToolbarBinding2;
import app.injection.ActivityInjector;
import app.ui.AppUiUtils;

/**
 * Device-protection choice of the older device-offer flow. The list comes from
 * ContainerActivity.deviceProtections and the choice is kept on the shown offer
 * (ContainerActivity.selectedOffers[0]). Opened with "safeDevice" true (change from the acceptance
 * screen), Continue answers result 31; otherwise it moves on to share line or contact details.
 */
public class So1DeviceProtectionActivity extends BaseActivity implements SO1DeviceProtectionMvpView {

    static final int RESULT_DEVICE_PROTECTION_CHANGED = 31;

    private boolean isChange;
    private OfferList offer;
    private List<DeviceProtection> deviceProtections;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_safe_device;
    }

    @Override
    protected void injectActivity(ActivityInjector injector) {
        injector.injectSo1DeviceProtectionActivity(this);
    }

    @Override
    protected void setToolBar() {
        ToolbarBinding2 toolbar = ToolbarBinding2.bind(findViewById(R.id.toolbar));
        setSupportActionBar(toolbar.toolbar);
        AppUiUtils.setupCloseToolbar(this, getString(R.string.device_protection_title), toolbar.toolbar, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isChange = getIntent().getBooleanExtra("safeDevice", false);
        offer = (OfferList) ContainerActivity.selectedOffers.get(0);
        deviceProtections = ContainerActivity.deviceProtections;
        if (offer.getSelectedSafeDevice() == null && deviceProtections != null && !deviceProtections.isEmpty()) {
            offer.setSelectedSafeDevice(deviceProtections.get(0));
        }
        bindList();
    }

    private void bindList() {
        LinearLayout layout = findViewById(R.id.safeDeviceLayout);
        layout.removeAllViews();
        if (deviceProtections == null) return;
        for (DeviceProtection deviceProtection : deviceProtections) {
            layout.addView(new SO1DeviceProtectionListItem(deviceProtection, this, offer.getSelectedSafeDevice())
                    .getView(this, getLayoutInflater()));
        }
    }

    @Override
    public void onItemSelected(String componentId) {
        for (DeviceProtection deviceProtection : deviceProtections) {
            if (deviceProtection.getComponentId().equals(componentId)) {
                offer.setSelectedSafeDevice(deviceProtection);
            }
        }
        bindList();
    }

    void onItemClick(View v) {
        if (v.getId() == R.id.rl_so1_need_help) {
            if (offer.getFaq() != null && offer.getFaq().getUrl() != null) {
                Intent intent = new Intent(this, SO1FaqActivity.class);
                intent.putExtra("faq_url", offer.getFaq().getUrl());
                intent.putExtra("offer_category", offer.getCategory());
                startActivity(intent);
            }
        } else if (isChange) {
            setResult(RESULT_DEVICE_PROTECTION_CHANGED);
            finish();
        } else if (Boolean.TRUE.equals(offer.isShareLineFlag())) {
            Intent intent = new Intent(this, SO1AddShareLineActivity.class);
            intent.putExtra("offerid", offer.getOfferId());
            startActivity(intent);
        } else {
            startActivity(new Intent(this, SO1ContactDetailsActivity.class));
        }
    }
}
