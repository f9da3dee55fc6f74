package rx;

import disposables.DisposableResource;
import helpers.DisposableChecks;
import io.reactivex.i_2;
import io.reactivex.l_2;
import io.reactivex.r;
import observers.ScalarDisposableBase;

public final class ObserverBridge<T> extends l_2<T> {
  public static <T> i_2<T> create(r<? super T> idle) {
    return new SingleCreateEmitter<>(idle);
  }

  // Subscribing to this class directly is not supported.
  @Override
  protected void subscribeActual(r arg0) {
    // Subscribing through this class throws, so only create is meant to be used.
    throw new AbstractMethodError();
  }

  /**
   * The methods a, onComplete and onError go to completeWith, completeEmpty and fail.
   */
  static final class SingleCreateEmitter<T> extends ScalarDisposableBase<T> implements i_2<T> {
    DisposableResource upstream;

    SingleCreateEmitter(r<? super T> idle) {
      super(idle);
    }

    @Override
    public void a(T value) {
      completeWith(value);
    }

    @Override
    public void dispose() {
      super.dispose();
      // Disposing this emitter also disposes the subscription stored in onSubscribe.
      upstream.dispose();
    }

    @Override
    public void onComplete() {
      completeEmpty();
    }

    @Override
    public void onError(Throwable error) {
      fail(error);
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
      if (DisposableChecks.validate(upstream, disposable)) {
        upstream = disposable;
        // Downstream gets this emitter rather than the upstream, so its disposal goes through the
        // dispose above.
        downstream.onSubscribe(this);
      }
    }
  }
}
