package com.selmezo.mymaxis.lib.adapter.rxbus;

import fu.a_2;

import rx.d_2;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {

    // ===========================================================
    // Constants
    // ===========================================================

    private static final RxBus INSTANCE = new RxBus();

    // ===========================================================
    // Fields
    // ===========================================================
    private final Subject<Object, Object> mBusSubject = new SerializedSubject<>(a_2.x());

    // ===========================================================
    // Getter & Setter
    // ===========================================================
    public static RxBus getInstance() {
        return INSTANCE;
    }

    // ===========================================================
    // Methods
    // ===========================================================
    public void post(Object event) {
        mBusSubject.onNext(event);
    }

    public d_2<Object> toObserverable() {
        return mBusSubject;
    }

}
