/*
 * Applies the same 401 check to BaseMXLResponseObject. When the first violation's code reads
 * "401", it returns retrofitRestWrapper.validateToken() combined through o with a new f_2 holding
 * this transformer. Every other object goes unchanged to r.d_2.s.
 */
package com.selmezo.mymaxis.lib.rest;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.data.model.api.Violation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidateRevampMsApiTransformer<T extends BaseMXLResponseObject> implements r.d_2.c<T, T> {
    static final Logger LOG = LoggerFactory.getLogger(ValidateAPITransformer.class);
    String method;
    RetrofitRestWrapper retrofitRestWrapper;
    SharedPreferencesHelper sharedPreferencesHelper;

    public ValidateRevampMsApiTransformer(RetrofitRestWrapper retrofitRestWrapper, String method, SharedPreferencesHelper sharedPreferencesHelper) {
        this.retrofitRestWrapper = retrofitRestWrapper;
        this.method = method;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    @Override
    public r.d_2<T> call(r.d_2<T> observable) {
        // Violations after the first are ignored, so a 401 in second place triggers nothing.
        // Joining the code with "" lets an Integer 401 compare as "401", while a null code becomes
        // "null" and never matches.
        return observable.o(object -> {
            // a first violation with code 401 means the token has to be validated again
            if (object.getViolations() != null && object.getViolations().size() > 0
                    && ("" + ((Violation) object.getViolations().get(0)).getCode()).equalsIgnoreCase("401")) {
                return retrofitRestWrapper.validateToken().o(new f_2(this));
            }
            return r.d_2.s(object);
        });
    }
}
