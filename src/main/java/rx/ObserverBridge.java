/*
 * Adapts an RxJava Observer so it can subscribe to a Maybe. create wraps it in
 * SingleCreateEmitter, which uses DeferredScalarDisposable to forward a success as onNext then
 * onComplete, an empty completion as onComplete, and an error as onError.
 */
package rx;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class ObserverBridge<T> extends Observable<T> {
  public static <T> MaybeObserver<T> create(Observer<? super T> idle) {
    return new SingleCreateEmitter<>(idle);
  }

  // Subscribing to this class directly is not supported.
  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    throw new AbstractMethodError();
  }

  /**
   * onSuccess, onComplete and onError go to complete(value), complete() and error.
   */
  static final class SingleCreateEmitter<T> extends DeferredScalarDisposable<T> implements MaybeObserver<T> {
    Disposable upstream;

    SingleCreateEmitter(Observer<? super T> idle) {
      super(idle);
    }

    @Override
    public void onSuccess(T value) {
      complete(value);
    }

    @Override
    public void dispose() {
      super.dispose();
      // Disposing the bridge also cancels the Maybe subscription held in upstream.
      upstream.dispose();
    }

    @Override
    public void onComplete() {
      complete();
    }

    @Override
    public void onError(Throwable error) {
      error(error);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      // validate rejects a second subscription, so downstream receives onSubscribe only once.
      if (DisposableHelper.validate(upstream, disposable)) {
        upstream = disposable;
        downstream.onSubscribe(this);
      }
    }
  }
}
