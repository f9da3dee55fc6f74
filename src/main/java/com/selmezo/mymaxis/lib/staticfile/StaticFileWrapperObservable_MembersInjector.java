/*
 * Supplies FileUtil to StaticFileWrapperObservable for dependency injection. Each injectMembers
 * call asks the provider for a FileUtil and writes it straight into the object's package-visible
 * mFileUtil field, which works because both classes share a package. The static create factory and
 * injectMFileUtil let callers build the injector or apply the assignment directly.
 */
package com.selmezo.mymaxis.lib.staticfile;

import com.selmezo.mymaxis.lib.util.FileUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class StaticFileWrapperObservable_MembersInjector implements MembersInjector<StaticFileWrapperObservable> {
    private final Provider<FileUtil> mFileUtilProvider;

    public StaticFileWrapperObservable_MembersInjector(Provider<FileUtil> mFileUtilProvider) {
        this.mFileUtilProvider = mFileUtilProvider;
    }

    public static MembersInjector<StaticFileWrapperObservable> create(Provider<FileUtil> mFileUtilProvider) {
        return new StaticFileWrapperObservable_MembersInjector(mFileUtilProvider);
    }

    @Override
    public void injectMembers(StaticFileWrapperObservable instance) {
        injectMFileUtil(instance, mFileUtilProvider.get());
    }

    public static void injectMFileUtil(StaticFileWrapperObservable instance, FileUtil mFileUtil) {
        instance.mFileUtil = mFileUtil;
    }

}
