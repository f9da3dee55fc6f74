package app.quota;

import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import dagger.MembersInjector;

// Field injectors for QuotaSharingDetailsFormat
@SuppressWarnings({"WeakerAccess", "unused"})
public final class QuotaSharingDetailsFormatInjector implements MembersInjector<QuotaSharingDetailsFormat> {

    // These setters write the package-private fields, which is why this class lives in the same
    // package.
    public static void injectByteTextUtil(QuotaSharingDetailsFormat model, CustomByteTextUtility customByteTextUtil) {
        model.byteTextUtil = customByteTextUtil;
    }
    // The constructor needs formatUtil set before its parsing step.
    public static void injectFormatUtil(QuotaSharingDetailsFormat model, FormatUtil formatUtil) {
        model.formatUtil = formatUtil;
    }
}
