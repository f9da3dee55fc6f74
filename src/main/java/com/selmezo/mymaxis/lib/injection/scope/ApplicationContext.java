package com.selmezo.mymaxis.lib.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an application context.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {}
