/*
 * One process-wide event bus. post pushes any object into a single subject, and toObserverable
 * exposes that subject so subscribers receive later posts in order. PublishSubject replays
 * nothing, so an event posted before anyone subscribes is lost. The SerializedSubject wrapper lets
 * several threads call post without their onNext calls interleaving.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus;


import rx.Observable;
import rx.subjects.PublishSubject;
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
    private final Subject<Object, Object> mBusSubject = new SerializedSubject<>(PublishSubject.create());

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

    public Observable<Object> toObserverable() {
        return mBusSubject;
    }

}
