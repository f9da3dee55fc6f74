/*
 * Turns pull-to-refresh gestures on a SwipeRefreshLayout into an Observable that emits the shared
 * Singleton.INSTANCE for each refresh. Subscribing on the main thread installs a RefreshListener
 * that is also the subscriber's Disposable, and disposing it removes the listener again.
 */
package app.rx.swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.MainThreadDisposable;

import com.jakewharton.rxbinding3.internal.Preconditions;
import singleton.Singleton;

final class RefreshObservable extends Observable<Object> {

    private final SwipeRefreshLayout layout;

    RefreshObservable(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override protected void subscribeActual(Observer<? super Object> observer) {
        // Off the main thread, checkMainThread signals the error to the observer itself, so this
        // method just returns without installing a listener.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        RefreshObservable.RefreshListener listener = new RefreshObservable.RefreshListener(layout, observer);
        // onSubscribe runs before the listener is installed, so the observer holds its Disposable
        // before any refresh can arrive.
        observer.onSubscribe(listener);
        // The layout keeps one refresh listener, so a second subscription replaces the first and
        // only the latest subscriber gets events.
        layout.setOnRefreshListener(listener);
    }

    static final class RefreshListener extends MainThreadDisposable implements SwipeRefreshLayout.OnRefreshListener {
        private final Observer<? super Object> observer;

        private final SwipeRefreshLayout refreshLayout;

        RefreshListener(SwipeRefreshLayout refreshLayout, Observer<? super Object> observer) {
            this.refreshLayout = refreshLayout;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, where the layout's listener
            // can be cleared.
            refreshLayout.setOnRefreshListener(null);
        }

        @Override
        public void onRefresh() {
            // A refresh that arrives after disposal emits nothing.
            if (!isDisposed()) {
                observer.onNext(Singleton.INSTANCE);
            }
        }

    }
}
