/*
 * Checks each BaseResponseMessage for the error code "401". When it finds one, it returns
 * retrofitRestWrapper.validateToken() combined through o with a new d_2 holding this transformer.
 * Any other message is handed unchanged to r.d_2.s.
 */
package com.selmezo.mymaxis.lib.rest;

import android.content.Context;

import com.selmezo.mymaxis.lib.rest.object.response.BaseResponseMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidateAPITransformer<T extends BaseResponseMessage> implements r.d_2.c<T, T> {
    static final Logger LOG = LoggerFactory.getLogger(ValidateAPITransformer.class);
    String method;
    RetrofitRestWrapper retrofitRestWrapper;
    Context context;

    public ValidateAPITransformer(RetrofitRestWrapper retrofitRestWrapper, String method, Context context) {
        this.retrofitRestWrapper = retrofitRestWrapper;
        this.method = method;
        this.context = context;
    }

    @Override
    public r.d_2<T> call(r.d_2<T> observable) {
        return observable.o(message -> {
            // a 401 error code means the token has to be validated again
            if (message.getBody().getErrorCode().equalsIgnoreCase("401")) {
                return retrofitRestWrapper.validateToken().o(new d_2(this));
            }
            return r.d_2.s(message);
        });
    }
}
