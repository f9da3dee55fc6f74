/*
 * Turns one quota-sharing record into display values: parsed totals, used and balance percentages,
 * and unit-scaled text for allocation, usage and balance. The constructor does all the work once:
 * Dagger fills the two utility fields, the record's strings are parsed, sumAllocated derives the
 * allocated total, and then every string field is built. Only the allocation text has a getter;
 * the rest appear through toString.
 */
package app.quota;

import android.content.Context;

import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.QuotaSharingDetailQuad;
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.SubscriberList;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Contain all the formatted format from the original data.
 */
public class QuotaSharingDetailsFormat {
    private static final Logger logger = LoggerFactory.getLogger(QuotaSharingDetailsFormat.class);
    private final Context context;
    /**
     * Package-private, like byteTextUtil, so the injector in the same package can assign it; it
     * stays null until the constructor's inject call.
     */
    FormatUtil formatUtil;

    private final double floatTotalBalance;
    private final double floatTotalUsage;
    private final double floatTotalAllocated;
    private final double floatAllocation;
    private final double floatUsedRatio;
    private final double floatBalanceRatio;

    CustomByteTextUtility byteTextUtil;
    private final String unit;
    private final String stringTotalAllocate;
    private final String stringTotalUsage;
    private final String stringBalance;
    private final String stringBalanceUnit;
    private final String stringPercentageUsed;
    private final String stringPercentageBalance;

    private final DecimalFormat dc;

    public QuotaSharingDetailsFormat(Context context, QuotaSharingDetailQuad quad) {
        this.context = context;

        // using dagger in constructor
        AppApplication.appComponentFrom(context).inject(this);

        logger.trace("dagger, mFormatUtil=[{}], mCustomByteTextUtil=[{}]",
                formatUtil,
                byteTextUtil);

        // parsing
        floatTotalBalance = Float.parseFloat(quad.getTotalSharedQuotaBalance());
        floatTotalUsage = Float.parseFloat(quad.getTotalSharedQuotaUsage());
        // The allocated total is rebuilt from subscriber usage plus the remaining balance. The
        // record's own allocation figure is used only for the -1 check below.
        floatTotalAllocated = sumAllocated(quad);
        floatAllocation = Float.parseFloat(quad.getTotalSharedQuotaAllocation());

        // ratio
        floatUsedRatio = floatTotalUsage / floatTotalAllocated;
        // When both allocation and balance are -1, the balance shows as 100 percent instead of
        // being divided.
        if (floatAllocation == -1 && floatTotalBalance == -1) {
            floatBalanceRatio = 1;
        } else {
            floatBalanceRatio = floatTotalBalance / floatTotalAllocated;
        }

        // formatting
        dc = new DecimalFormat("###", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        stringPercentageUsed = dc.format(Math.round(floatUsedRatio * 100));
        stringPercentageBalance = dc.format(Math.round(floatBalanceRatio * 100));

        CustomByteTextUtility.DataByteUnit mUsageUnit = byteTextUtil.getStandardDataUnit(floatTotalUsage);
        CustomByteTextUtility.DataByteUnit mBalanceUnit = byteTextUtil.getStandardDataUnit(floatTotalBalance);
        CustomByteTextUtility.DataByteUnit mTotalAllocatedUnit = byteTextUtil.getStandardDataUnit(floatTotalAllocated);
        // Used as a set: its size counts the distinct units among the three amounts, so 1 means
        // they all share one unit.
        Map<CustomByteTextUtility.DataByteUnit, Void> mapCheckZeroUnit = new HashMap<>();
        mapCheckZeroUnit.put(mUsageUnit, null);
        mapCheckZeroUnit.put(mBalanceUnit, null);
        mapCheckZeroUnit.put(mTotalAllocatedUnit, null);

        unit = byteTextUtil.getStandardUnit(floatTotalAllocated);
        stringTotalAllocate = byteTextUtil.getStandardValueUnit(floatTotalAllocated, mTotalAllocatedUnit);
        stringTotalUsage = byteTextUtil.getStandardValueUnit(floatTotalUsage, mUsageUnit);
        stringBalanceUnit = byteTextUtil.getStandardUnit(floatTotalBalance);

        // decimal
        if (mapCheckZeroUnit.size() == 1) {
            formatUtil.stringToDouble(byteTextUtil.getStandardValue(floatTotalUsage, mUsageUnit), 0D);
            formatUtil.stringToDouble(byteTextUtil.getStandardValue(floatTotalAllocated, mTotalAllocatedUnit), 0D);
            double mFloatBalanceValue = formatUtil.stringToDouble(byteTextUtil.getStandardValue(floatTotalBalance, mBalanceUnit), 0D);
            stringBalance = byteTextUtil.getStandardValueByUnit(mFloatBalanceValue, mBalanceUnit);
        } else {
            stringBalance = byteTextUtil.getStandardValue(floatTotalBalance, mBalanceUnit);
        }
    }

    public String getTotalAllocateText() {
        return stringTotalAllocate;
    }


    private long sumAllocated(QuotaSharingDetailQuad quad) {
        // Each string goes through stringToLong, so unparseable values count as 0, and a null list
        // leaves just the balance. Example: usages '100' and 'x' with balance '750' sum to 850.
        long sum = 0L;
        List<SubscriberList> allocate = quad.getSubscriberList();
        if (allocate != null) {
            for (SubscriberList item : allocate) {
                sum += formatUtil.stringToLong(item.getCurrentUsage(), 0L);
            }
        }
        return (sum + formatUtil.stringToLong(quad.getTotalSharedQuotaBalance(), 0L));
    }

    @Override
    public String toString() {
        return "QuotaSharingDetailsFormat{" +
                ", floatTotalBalance=" + floatTotalBalance +
                ", floatTotalUsage=" + floatTotalUsage +
                ", floatTotalAllocated=" + floatTotalAllocated +
                ", floatUsedRatio=" + floatUsedRatio +
                ", unit='" + unit + '\'' +
                ", stringTotalAllocate='" + stringTotalAllocate + '\'' +
                ", stringTotalUsage='" + stringTotalUsage + '\'' +
                ", stringBalance='" + stringBalance + '\'' +
                ", stringBalanceUnit='" + stringBalanceUnit + '\'' +
                ", stringPercentageUsed='" + stringPercentageUsed + '\'' +
                ", stringPercentageBalance='" + stringPercentageBalance + '\'' +
                ", dc=" + dc +
                '}';
    }
}
