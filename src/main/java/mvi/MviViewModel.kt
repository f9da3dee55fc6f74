/*
 * Wires subjects into a one-way loop: actions enter, each subclass maps them to results, and the
 * results fan out to states and effects. The pipeline is built lazily, only once, on the first
 * call to processIntent, viewStates or viewEffects. States replay the latest value to new
 * subscribers, while effects reach only current subscribers.
 */
package mvi

import analytics.DealsTracker
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Base of the deals view models: actions (A) come in through [processIntent], each subclass turns
 * them into results (R), and the results into view states (S) and one-off effects (E).
 */
abstract class MviViewModel<A : Any, S : Any, E : Any, R : Any>(app: Application, protected val tracker: DealsTracker) :
    AndroidViewModel(app) {

    private val actions = PublishSubject.create<A>()
    private val states = BehaviorSubject.create<S>()
    private val effects = PublishSubject.create<E>()
    private val disposables = CompositeDisposable()
    private var connected = false

    protected abstract fun Observable<A>.actionsToResults(): Observable<R>

    protected abstract fun Observable<R>.resultsToStates(): Observable<S>

    protected open fun Observable<R>.resultsToEffects(): Observable<E> = Observable.empty()

    fun processIntent(action: A) {
        connect()
        actions.onNext(action)
    }

    fun viewStates(): Observable<S> {
        connect()
        return states
    }

    fun viewEffects(): Observable<E> {
        connect()
        return effects
    }

    fun analytics(): DealsTracker = tracker

    @Synchronized
    private fun connect() {
        if (connected) return
        connected = true
        // publish lets the states and effects chains share one subscription to the results.
        // Connecting only after both are subscribed means neither misses an early result.
        val results = actions.actionsToResults().publish()
        disposables.add(results.resultsToStates().subscribe(states::onNext, states::onError))
        disposables.add(results.resultsToEffects().subscribe(effects::onNext, effects::onError))
        disposables.add(results.connect())
    }

    /**
     * Clearing the disposables stops the pipeline. Because connected stays true, the pipeline is
     * not rebuilt afterwards.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
