/*
 * Converts between SQLite rows and MSISDNDetails objects. MAPPER reads eighteen named columns from
 * a cursor's current row into a new MSISDNDetails and turns four integer flag columns into
 * booleans by comparing them with 1. contentValues() starts a builder whose chained calls put each
 * field under the same column names. MAPPER and the builder must therefore agree on every name,
 * including the "is" prefixes that some Java names drop.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class MSISDNDetailsMapper {

    /**
     * Holds no state, so the one shared instance serves every row; it reads only the row the
     * cursor is already on and never moves the cursor.
     */
    public static final Func1<Cursor, MSISDNDetails> MAPPER = new Func1<Cursor, MSISDNDetails>() {
        @Override
        public MSISDNDetails call(Cursor cursor) {
            // Indexes are looked up by name on every call. getColumnIndexOrThrow throws
            // IllegalArgumentException for any absent column, so the projection must include all
            // eighteen names below, including the mixed-case "jwtToken".
            int colPreferredNo = cursor.getColumnIndexOrThrow("ispreferredno");
            int colPukCode = cursor.getColumnIndexOrThrow("pukcode");
            int colIsMsim = cursor.getColumnIndexOrThrow("ismsim");
            int colRatePlanName = cursor.getColumnIndexOrThrow("rateplanname");
            int colUnbilledAmount = cursor.getColumnIndexOrThrow("unbilledamount");
            int colGprs = cursor.getColumnIndexOrThrow("isgprs");
            int colMsimPrimaryMsisdn = cursor.getColumnIndexOrThrow("msimprimarymsisdn");
            int colServiceStatus = cursor.getColumnIndexOrThrow("servicestatus");
            int colPrincipal = cursor.getColumnIndexOrThrow("isprincipal");
            int colSim = cursor.getColumnIndexOrThrow("sim");
            int colDisplayName = cursor.getColumnIndexOrThrow("displayname");
            int colAccountNo = cursor.getColumnIndexOrThrow("accountno");
            int colNickName = cursor.getColumnIndexOrThrow("nickname");
            int colDeviceExpiredDate = cursor.getColumnIndexOrThrow("deviceexpireddate");
            int colJwtToken = cursor.getColumnIndexOrThrow("jwtToken");
            int colUnbilledAmountAsOf = cursor.getColumnIndexOrThrow("unbilledamountasof");
            int colMsisdn = cursor.getColumnIndexOrThrow("msisdn");
            int colLob = cursor.getColumnIndexOrThrow("lob");

            // Fields are assigned directly rather than through setters, so MSISDNDetails must
            // expose them within this package.
            MSISDNDetails model = new MSISDNDetails();

            // Flag columns hold integers, and only exactly 1 maps to true. A row with
            // ispreferredno = 1 and ismsim = 0 yields preferredNo true and isMsim false, and a
            // stored 2 also yields false.
            if (colPreferredNo >= 0) model.preferredNo = cursor.getInt(colPreferredNo) == 1;
            if (colPukCode >= 0) model.pukCode = cursor.getString(colPukCode);
            if (colIsMsim >= 0) model.isMsim = cursor.getInt(colIsMsim) == 1;
            if (colRatePlanName >= 0) model.ratePlanName = cursor.getString(colRatePlanName);
            // The amount is read as text, not as a number, so it comes back in the format it was
            // stored in.
            if (colUnbilledAmount >= 0) model.unbilledAmount = cursor.getString(colUnbilledAmount);
            if (colGprs >= 0) model.gprs = cursor.getInt(colGprs) == 1;
            if (colMsimPrimaryMsisdn >= 0) model.msimPrimaryMsisdn = cursor.getString(colMsimPrimaryMsisdn);
            if (colServiceStatus >= 0) model.serviceStatus = cursor.getString(colServiceStatus);
            if (colPrincipal >= 0) model.principal = cursor.getInt(colPrincipal) == 1;
            if (colSim >= 0) model.sim = cursor.getString(colSim);
            if (colDisplayName >= 0) model.displayName = cursor.getString(colDisplayName);
            if (colAccountNo >= 0) model.accountNo = cursor.getString(colAccountNo);
            if (colNickName >= 0) model.nickName = cursor.getString(colNickName);
            if (colDeviceExpiredDate >= 0) model.deviceExpiredDate = cursor.getString(colDeviceExpiredDate);
            if (colJwtToken >= 0) model.jwtToken = cursor.getString(colJwtToken);
            if (colUnbilledAmountAsOf >= 0) model.unbilledAmountasOf = cursor.getString(colUnbilledAmountAsOf);
            if (colMsisdn >= 0) model.msisdn = cursor.getString(colMsisdn);
            if (colLob >= 0) model.lob = cursor.getString(colLob);

            return model;
        }
    };

    /**
     * The class only hosts MAPPER and the builder factory and is never instantiated.
     */
    private MSISDNDetailsMapper() {
    }

    /**
     * Each call returns a fresh builder with an empty ContentValues, so no two writes share one.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Only columns whose setter or AsNull method is called end up in the result, so an update
     * leaves other columns as they were. Setting the same column twice keeps the last value.
     */
    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the builder's own ContentValues instance, so chained calls made after build()
         * still change the returned object.
         */
        public ContentValues build() {
            return contentValues;
        }

        /**
         * The Java name drops the column's "is" prefix: preferredNo writes "ispreferredno", and
         * gprs and principal write "isgprs" and "isprincipal". SQLite stores the boolean as 1 or
         * 0, which MAPPER's == 1 test turns back into true or false.
         */
        public ContentValuesBuilder preferredNo(boolean preferredno) {
            contentValues.put("ispreferredno", preferredno);
            return this;
        }

        /**
         * Puts an explicit NULL for the column; skipping the call instead leaves the column out of
         * the values entirely.
         */
        public ContentValuesBuilder preferredNoAsNull() {
            contentValues.putNull("ispreferredno");
            return this;
        }

        public ContentValuesBuilder pukCode(String pukcode) {
            contentValues.put("pukcode", pukcode);
            return this;
        }

        public ContentValuesBuilder pukCodeAsNull() {
            contentValues.putNull("pukcode");
            return this;
        }

        public ContentValuesBuilder isMsim(boolean ismsim) {
            contentValues.put("ismsim", ismsim);
            return this;
        }

        public ContentValuesBuilder isMsimAsNull() {
            contentValues.putNull("ismsim");
            return this;
        }

        public ContentValuesBuilder ratePlanName(String rateplanname) {
            contentValues.put("rateplanname", rateplanname);
            return this;
        }

        public ContentValuesBuilder ratePlanNameAsNull() {
            contentValues.putNull("rateplanname");
            return this;
        }

        public ContentValuesBuilder unbilledAmount(String unbilledamount) {
            contentValues.put("unbilledamount", unbilledamount);
            return this;
        }

        public ContentValuesBuilder unbilledAmountAsNull() {
            contentValues.putNull("unbilledamount");
            return this;
        }

        public ContentValuesBuilder gprs(boolean isgprs) {
            contentValues.put("isgprs", isgprs);
            return this;
        }

        public ContentValuesBuilder gprsAsNull() {
            contentValues.putNull("isgprs");
            return this;
        }

        public ContentValuesBuilder msimPrimaryMsisdn(String msimprimarymsisdn) {
            contentValues.put("msimprimarymsisdn", msimprimarymsisdn);
            return this;
        }

        public ContentValuesBuilder msimPrimaryMsisdnAsNull() {
            contentValues.putNull("msimprimarymsisdn");
            return this;
        }

        public ContentValuesBuilder serviceStatus(String servicestatus) {
            contentValues.put("servicestatus", servicestatus);
            return this;
        }

        public ContentValuesBuilder serviceStatusAsNull() {
            contentValues.putNull("servicestatus");
            return this;
        }

        public ContentValuesBuilder principal(boolean principal) {
            contentValues.put("isprincipal", principal);
            return this;
        }

        public ContentValuesBuilder principalAsNull() {
            contentValues.putNull("isprincipal");
            return this;
        }

        public ContentValuesBuilder sim(String sim) {
            contentValues.put("sim", sim);
            return this;
        }

        public ContentValuesBuilder simAsNull() {
            contentValues.putNull("sim");
            return this;
        }

        public ContentValuesBuilder displayName(String displayname) {
            contentValues.put("displayname", displayname);
            return this;
        }

        public ContentValuesBuilder displayNameAsNull() {
            contentValues.putNull("displayname");
            return this;
        }

        public ContentValuesBuilder accountNo(String accountno) {
            contentValues.put("accountno", accountno);
            return this;
        }

        public ContentValuesBuilder accountNoAsNull() {
            contentValues.putNull("accountno");
            return this;
        }

        public ContentValuesBuilder nickName(String nickname) {
            contentValues.put("nickname", nickname);
            return this;
        }

        public ContentValuesBuilder nickNameAsNull() {
            contentValues.putNull("nickname");
            return this;
        }

        public ContentValuesBuilder deviceExpiredDate(String deviceexpireddate) {
            contentValues.put("deviceexpireddate", deviceexpireddate);
            return this;
        }

        public ContentValuesBuilder deviceExpiredDateAsNull() {
            contentValues.putNull("deviceexpireddate");
            return this;
        }

        /**
         * The column name is "jwtToken" in mixed case, unlike every other lowercase column here,
         * and it matches the name MAPPER looks up.
         */
        public ContentValuesBuilder jwtToken(String jwtToken) {
            contentValues.put("jwtToken", jwtToken);
            return this;
        }

        public ContentValuesBuilder jwtTokenAsNull() {
            contentValues.putNull("jwtToken");
            return this;
        }

        /**
         * The method unbilledAmountasOf writes the column "unbilledamountasof", which MAPPER reads
         * back into the field of the same odd spelling.
         */
        public ContentValuesBuilder unbilledAmountasOf(String unbilledamountasof) {
            contentValues.put("unbilledamountasof", unbilledamountasof);
            return this;
        }

        public ContentValuesBuilder unbilledAmountasOfAsNull() {
            contentValues.putNull("unbilledamountasof");
            return this;
        }

        public ContentValuesBuilder msisdn(String msisdn) {
            contentValues.put("msisdn", msisdn);
            return this;
        }

        public ContentValuesBuilder msisdnAsNull() {
            contentValues.putNull("msisdn");
            return this;
        }

        public ContentValuesBuilder lob(String lob) {
            contentValues.put("lob", lob);
            return this;
        }

        public ContentValuesBuilder lobAsNull() {
            contentValues.putNull("lob");
            return this;
        }
    }
}
