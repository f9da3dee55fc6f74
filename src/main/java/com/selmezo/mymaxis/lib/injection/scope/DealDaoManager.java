/*
 * Runtime-retained marker annotation with no elements; only its presence carries meaning.
 */
package com.selmezo.mymaxis.lib.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)

public @interface DealDaoManager {

}
