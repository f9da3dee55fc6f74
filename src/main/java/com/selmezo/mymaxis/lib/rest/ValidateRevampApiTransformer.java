/*
 * Checks each BaseErrorResponse for a first violation whose code reads "401". In that case it
 * returns retrofitRestWrapper.validateToken() combined through o with a new e_2 holding this
 * transformer; otherwise it hands the response unchanged to r.d_2.s.
 */
package com.selmezo.mymaxis.lib.rest;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.model.api.Violation;
import com.selmezo.mymaxis.lib.rest.object.response.BaseErrorResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidateRevampApiTransformer<T extends BaseErrorResponse> implements r.d_2.c<T, T> {
    static final Logger LOG = LoggerFactory.getLogger(ValidateAPITransformer.class);
    String method;
    RetrofitRestWrapper retrofitRestWrapper;
    Context context;

    public ValidateRevampApiTransformer(RetrofitRestWrapper retrofitRestWrapper, String method, Context context) {
        this.retrofitRestWrapper = retrofitRestWrapper;
        this.method = method;
        this.context = context;
    }

    @Override
    public r.d_2<T> call(r.d_2<T> observable) {
        // A null or empty violation list skips the check, and only the first violation is
        // examined. The code is joined to "" first, so an Integer 401 becomes "401" and matches,
        // while a null code becomes "null" and does not.
        return observable.o(response -> {
            // a first violation with code 401 means the token has to be validated again
            if (response.getViolations() != null && response.getViolations().size() > 0
                    && ("" + ((Violation) response.getViolations().get(0)).getCode()).equalsIgnoreCase("401")) {
                return retrofitRestWrapper.validateToken().o(new e_2(this));
            }
            return r.d_2.s(response);
        });
    }
}
