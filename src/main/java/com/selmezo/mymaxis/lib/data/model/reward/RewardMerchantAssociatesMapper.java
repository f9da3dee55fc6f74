package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Mapper class for {@link RewardMerchantAssociates} class, contains
 * utility methods for mapping cursor to object.
 *
 */
public final class RewardMerchantAssociatesMapper {

    private RewardMerchantAssociatesMapper() {
    }

    /**
     * cursor -> model mapper.
     */
    public static final Func1<Cursor, RewardMerchantAssociates> MAPPER =
            new Func1<Cursor, RewardMerchantAssociates>() {
                // Maps only the current row and never moves the cursor; the caller positions it
                // before each call.
                @Override
                public RewardMerchantAssociates call(Cursor cursor) {
                    // getColumnIndexOrThrow throws IllegalArgumentException for an absent column,
                    // so the projection must include "rewardid", "merchantid" and "id". A missing
                    // one fails the row, and the >= 0 guards below never see -1.
                    int indexRewardId = cursor.getColumnIndexOrThrow("rewardid");
                    int indexMerchantId = cursor.getColumnIndexOrThrow("merchantid");
                    int indexId = cursor.getColumnIndexOrThrow("id");

                    RewardMerchantAssociates model = new RewardMerchantAssociates();

                    if (indexRewardId >= 0) {
                        String rewardId = cursor.getString(indexRewardId);
                        model.setRewardId(rewardId);
                    }
                    if (indexMerchantId >= 0) {
                        String merchantId = cursor.getString(indexMerchantId);
                        model.setMerchantId(merchantId);
                    }
                    if (indexId >= 0) {
                        // For a NULL value, what getInt returns depends on the Cursor
                        // implementation. A NULL id may therefore arrive as 0, which looks the
                        // same as a real 0.
                        int id = cursor.getInt(indexId);
                        model.setId(id);
                    }

                    return model;
                }
            };

    /**
     * Returns new {@link ContentValues} builder.
     * @return the {@link ContentValuesBuilder} instance
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Builder class for creation of {@link ContentValues} instances.
     *
     */
    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Builds the {@link ContentValues} object using current parameter values.
         * @return the {@link ContentValues} instance
         */
        public ContentValues build() {
            // Returns the builder's own ContentValues, not a copy, so later setter calls still
            // change it.
            return contentValues;
        }

        /**
         * Set value for rewardId.
         * @param rewardId the parameter value for rewardId
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder rewardId(String rewardId) {
            contentValues.put("rewardid", rewardId);
            return this;
        }
        /**
         * Sets null value for rewardId.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder rewardIdAsNull() {
            contentValues.putNull("rewardid");
            return this;
        }
        /**
         * Set value for merchantId.
         * @param merchantId the parameter value for merchantId
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder merchantId(String merchantId) {
            contentValues.put("merchantid", merchantId);
            return this;
        }
        /**
         * Sets null value for merchantId.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder merchantIdAsNull() {
            contentValues.putNull("merchantid");
            return this;
        }
        /**
         * Set value for id.
         * @param id the parameter value for id
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder id(int id) {
            // Stored as an Integer. The model's int id cannot hold NULL; only idAsNull() writes
            // one.
            contentValues.put("id", id);
            return this;
        }
        /**
         * Sets null value for id.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder idAsNull() {
            // Writes an explicit NULL, so an update clears "id" instead of leaving it as it was.
            contentValues.putNull("id");
            return this;
        }
    }
}
