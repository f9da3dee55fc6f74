/*
 * Supplies CacheUtil instances: create() returns one shared factory, and each get() builds a new
 * CacheUtil.
 */
package com.selmezo.mymaxis.lib.util;


import dagger.internal.Factory;
public final class CacheUtil_Factory implements Factory<CacheUtil> {

    public static CacheUtil_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CacheUtil newInstance() {
        return new CacheUtil();
    }

    @Override
    public CacheUtil get() {
        return newInstance();
    }

    /**
     * The holder class is initialised on first access, so INSTANCE is built once, when create() is
     * first called.
     */
    private static final class InstanceHolder {

        static final CacheUtil_Factory INSTANCE = new CacheUtil_Factory();
    }

}
