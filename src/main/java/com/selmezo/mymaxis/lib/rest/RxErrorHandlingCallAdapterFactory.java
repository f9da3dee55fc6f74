/*
 * Wraps each call adapter from RxJava's factory so that errors from the Observables it produces
 * pass through one error-resume function before reaching subscribers. get() leaves the choice of
 * adapter to the wrapped factory, and ErrorHandlingCallAdapter keeps the delegate's response type
 * while adding the error hook in adapt. The hook reads the request from the original Call to
 * decide whether to swallow the error, and the RxBus singleton is the only shared state it
 * touches.
 */
package com.selmezo.mymaxis.lib.rest;

import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.UnscheduledDowntimeEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * Wraps the RxJava call adapter: an HTTP 503 error, except on a POST to the token endpoint,
 * posts an UnscheduledDowntimeEvent instead of reaching the subscriber; other errors pass through.
 */

public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {


    private final RxJavaCallAdapterFactory original;

    /**
     * Private, so instances come only through create(), each with its own wrapped RxJava factory.
     */
    private RxErrorHandlingCallAdapterFactory() {
        original = RxJavaCallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Every adapter from the wrapped RxJava factory is wrapped, so the 503 handling applies to
        // all Observable calls made through a Retrofit instance using this factory.
        CallAdapter adapter = original.get(returnType, annotations, retrofit);
        // A null means the RxJava factory cannot handle this return type; returning null lets
        // Retrofit try its other factories.
        if (adapter == null) {
            return null;
        }
        return new RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter(retrofit, adapter);
    }

    private static class ErrorHandlingCallAdapter implements CallAdapter {

        private final Retrofit retrofit;
        private final CallAdapter delegate;

        public ErrorHandlingCallAdapter(Retrofit retrofit, CallAdapter delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object adapt(final Call call) {
            Object adapted = delegate.adapt(call);
            // Results that are not Observables, such as a Single from the RxJava factory, are
            // returned without the 503 handling.
            if (!(adapted instanceof Observable)) {
                return adapted;
            }
            return ((Observable) adapted).onErrorResumeNext(new Func1<Throwable, Observable>() {
                @Override
                public Observable call(Throwable throwable) {
                    Request requestObj = call.request();

                    // Example: a 503 from a POST to the token URL fails this test and is rethrown,
                    // while the same 503 on a GET to that URL, or on any other URL, posts the
                    // event. The match uses contains, so a token URL with a query string still
                    // counts.
                    if (!requestObj.url().toString().contains("https://api-digital.example:4463/prod/api/v4.0/users/token") || !requestObj.method().equalsIgnoreCase("POST")) {
                        if (throwable instanceof HttpException) {
                            HttpException exception = (HttpException) throwable;
                            if (exception.code() == 503) { // check the code
                                RxBus.getInstance().post(new UnscheduledDowntimeEvent());
                                // The subscriber sees completion with no items instead of onError.
                                return Observable.empty();
                            }
                        }
                    }
                    return Observable.error(throwable);
                }
            });
        }
    }
}
