/*
 * Dagger members injector that sets the two utility fields of QuotaSharingDetailsFormat from
 * providers; it can assign the fields directly because both classes share a package.
 */
package app.quota;

import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

// Field injectors for QuotaSharingDetailsFormat
@SuppressWarnings({"WeakerAccess", "unused"})
public final class QuotaSharingDetailsFormatInjector implements MembersInjector<QuotaSharingDetailsFormat> {

    private final Provider<CustomByteTextUtility> byteTextUtilProvider;
    private final Provider<FormatUtil> formatUtilProvider;

    public QuotaSharingDetailsFormatInjector(Provider<CustomByteTextUtility> byteTextUtilProvider, Provider<FormatUtil> formatUtilProvider) {
        this.byteTextUtilProvider = byteTextUtilProvider;
        this.formatUtilProvider = formatUtilProvider;
    }

    @Override
    public void injectMembers(QuotaSharingDetailsFormat instance) {
        // Each call takes a value from its provider at injection time; the two assignments are
        // independent, so their order has no effect.
        injectByteTextUtil(instance, byteTextUtilProvider.get());
        injectFormatUtil(instance, formatUtilProvider.get());
    }

    // Static, so the assignment can be made without an injector instance.
    public static void injectByteTextUtil(QuotaSharingDetailsFormat model, CustomByteTextUtility customByteTextUtil) {
        model.byteTextUtil = customByteTextUtil;
    }
    public static void injectFormatUtil(QuotaSharingDetailsFormat model, FormatUtil formatUtil) {
        model.formatUtil = formatUtil;
    }
}
