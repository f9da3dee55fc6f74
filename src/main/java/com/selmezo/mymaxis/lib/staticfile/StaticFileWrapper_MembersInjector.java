/*
 * Does the same for StaticFileWrapper. injectMembers fetches a FileUtil from the provider on each
 * call and stores it, through injectMFileUtil, in that class's mFileUtil field, reachable because
 * both classes share a package; create builds an injector around a provider.
 */
package com.selmezo.mymaxis.lib.staticfile;

import com.selmezo.mymaxis.lib.util.FileUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class StaticFileWrapper_MembersInjector implements MembersInjector<StaticFileWrapper> {
    private final Provider<FileUtil> mFileUtilProvider;

    public StaticFileWrapper_MembersInjector(Provider<FileUtil> mFileUtilProvider) {
        this.mFileUtilProvider = mFileUtilProvider;
    }

    public static MembersInjector<StaticFileWrapper> create(Provider<FileUtil> mFileUtilProvider) {
        return new StaticFileWrapper_MembersInjector(mFileUtilProvider);
    }

    @Override
    public void injectMembers(StaticFileWrapper instance) {
        injectMFileUtil(instance, mFileUtilProvider.get());
    }

    public static void injectMFileUtil(StaticFileWrapper instance, FileUtil mFileUtil) {
        instance.mFileUtil = mFileUtil;
    }

}
