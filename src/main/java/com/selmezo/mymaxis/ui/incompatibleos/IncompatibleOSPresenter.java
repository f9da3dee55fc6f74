/*
 * Presenter for IncompatibleOSActivity that stores a Context. Its attachView and detachView only
 * call the BasePresenter versions, so attaching and detaching behave exactly as in the base class.
 */
package com.selmezo.mymaxis.ui.incompatibleos;

import android.content.Context;

import com.selmezo.mymaxis.ui.base.BasePresenter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IncompatibleOSPresenter extends BasePresenter<IncompatibleOSMvpView> {

    private static final Logger LOG = LoggerFactory.getLogger(IncompatibleOSActivity.class);

    private Context mContext;

    public IncompatibleOSPresenter(Context context){
        this.mContext = context;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(IncompatibleOSMvpView incompatibleOSMvpView) {
        super.attachView(incompatibleOSMvpView);
    }


}
