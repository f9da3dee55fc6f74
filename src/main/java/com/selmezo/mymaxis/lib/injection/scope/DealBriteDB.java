/*
 * Member-less annotation kept at runtime, so reflection can detect it where applied.
 */
package com.selmezo.mymaxis.lib.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)

public @interface DealBriteDB {

}
