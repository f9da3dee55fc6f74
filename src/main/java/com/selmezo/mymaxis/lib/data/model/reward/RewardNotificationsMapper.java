package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Mapper class for {@link RewardNotifications} class, contains
 * utility methods for mapping cursor to object.
 *
 */
public final class RewardNotificationsMapper {

    private RewardNotificationsMapper() {
    }

    /**
     * cursor -> model mapper.
     */
    public static final Func1<Cursor, RewardNotifications> MAPPER =
        new Func1<Cursor, RewardNotifications>() {
            // Maps only the row the cursor is on now and never moves the cursor, so the caller
            // positions it before each call. Each call returns a new model.
            @Override
            public RewardNotifications call(Cursor cursor) {
                // getColumnIndexOrThrow throws IllegalArgumentException for an absent column, so
                // the projection must include all ten columns below. A missing one fails the whole
                // row, and the >= 0 guards never see -1.
                int indexShortDescription = cursor.getColumnIndexOrThrow("shortdescription");
                int indexNotifiedDate = cursor.getColumnIndexOrThrow("notifieddate");
                int indexRewardId = cursor.getColumnIndexOrThrow("rewardid");
                int indexMerchantId = cursor.getColumnIndexOrThrow("merchantid");
                int indexViewed = cursor.getColumnIndexOrThrow("viewed");
                int indexRewardNotificationId = cursor.getColumnIndexOrThrow("rewardnotificationid");
                int indexTitle = cursor.getColumnIndexOrThrow("title");
                // The column is "lat", not "latitude". The builder's latitude() writes the same
                // key, so the two must stay in step.
                int indexLatitude = cursor.getColumnIndexOrThrow("lat");
                // The column is "long", not "longitude". It must match the key used by the
                // builder's longitude().
                int indexLongitude = cursor.getColumnIndexOrThrow("long");
                int indexThumbnailUrl = cursor.getColumnIndexOrThrow("thumbnailurl");

                RewardNotifications model = new RewardNotifications();

                if (indexShortDescription >= 0) {
                    String shortDescription = cursor.getString(indexShortDescription);
                    model.setShortDescription(shortDescription);
                }
                if (indexNotifiedDate >= 0) {
                    String notifiedDate = cursor.getString(indexNotifiedDate);
                    model.setNotifiedDate(notifiedDate);
                }
                if (indexRewardId >= 0) {
                    String rewardId = cursor.getString(indexRewardId);
                    model.setRewardId(rewardId);
                }
                if (indexMerchantId >= 0) {
                    String merchantId = cursor.getString(indexMerchantId);
                    model.setMerchantId(merchantId);
                }
                if (indexViewed >= 0) {
                    // Read as text, so the stored string is kept as-is rather than turned into a
                    // flag.
                    String viewed = cursor.getString(indexViewed);
                    model.setViewed(viewed);
                }
                if (indexRewardNotificationId >= 0) {
                    // For a NULL value, what getInt returns depends on the Cursor implementation.
                    // A NULL id may show up as 0, the same as a real 0.
                    int rewardNotificationId = cursor.getInt(indexRewardNotificationId);
                    model.setRewardNotificationId(rewardNotificationId);
                }
                if (indexTitle >= 0) {
                    String title = cursor.getString(indexTitle);
                    model.setTitle(title);
                }
                if (indexLatitude >= 0) {
                    String latitude = cursor.getString(indexLatitude);
                    model.setLatitude(latitude);
                }
                if (indexLongitude >= 0) {
                    String longitude = cursor.getString(indexLongitude);
                    model.setLongitude(longitude);
                }
                if (indexThumbnailUrl >= 0) {
                    String thumbnailUrl = cursor.getString(indexThumbnailUrl);
                    model.setThumbnailUrl(thumbnailUrl);
                }

                return model;
            }
        };

    /**
     * Returns new {@link ContentValues} builder.
     * @return the {@link ContentValuesBuilder} instance
     */
    public static ContentValuesBuilder contentValues() {
        // Each call returns a fresh builder with an empty ContentValues.
        return new ContentValuesBuilder();
    }

    /**
     * Builder class for creation of {@link ContentValues} instances.
     *
     */
    public static class ContentValuesBuilder {

        /**
         * The keys below must match the names MAPPER looks up, including "lat" and "long", or
         * stored rows will not map back into the model.
         */
        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Builds the {@link ContentValues} object using current parameter values.
         * @return the {@link ContentValues} instance
         */
        public ContentValues build() {
            // Returns the builder's own ContentValues, not a copy. Columns never set are left out,
            // so an update leaves them unchanged.
            return contentValues;
        }

        /**
         * Set value for shortDescription.
         * @param shortDescription the parameter value for shortDescription
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder shortDescription(String shortDescription) {
            // ContentValues is keyed by column name, so setting a column twice keeps the last
            // value. Passing null stores NULL, the same as the matching AsNull method.
            contentValues.put("shortdescription", shortDescription);
            return this;
        }
        /**
         * Sets null value for shortDescription.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder shortDescriptionAsNull() {
            // Writes an explicit NULL, which makes an update clear the column. Not calling
            // shortDescription() at all leaves the column untouched.
            contentValues.putNull("shortdescription");
            return this;
        }
        /**
         * Set value for notifiedDate.
         * @param notifiedDate the parameter value for notifiedDate
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder notifiedDate(String notifiedDate) {
            contentValues.put("notifieddate", notifiedDate);
            return this;
        }
        /**
         * Sets null value for notifiedDate.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder notifiedDateAsNull() {
            contentValues.putNull("notifieddate");
            return this;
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
         * Set value for viewed.
         * @param viewed the parameter value for viewed
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder viewed(String viewed) {
            contentValues.put("viewed", viewed);
            return this;
        }
        /**
         * Sets null value for viewed.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder viewedAsNull() {
            contentValues.putNull("viewed");
            return this;
        }
        /**
         * Set value for rewardNotificationId.
         * @param rewardNotificationId the parameter value for rewardNotificationId
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder rewardNotificationId(int rewardNotificationId) {
            // Stored as an Integer. Only rewardNotificationIdAsNull() can write NULL, since the
            // model field is an int.
            contentValues.put("rewardnotificationid", rewardNotificationId);
            return this;
        }
        /**
         * Sets null value for rewardNotificationId.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder rewardNotificationIdAsNull() {
            contentValues.putNull("rewardnotificationid");
            return this;
        }
        /**
         * Set value for title.
         * @param title the parameter value for title
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder title(String title) {
            contentValues.put("title", title);
            return this;
        }
        /**
         * Sets null value for title.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder titleAsNull() {
            contentValues.putNull("title");
            return this;
        }
        /**
         * Set value for latitude.
         * @param latitude the parameter value for latitude
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder latitude(String latitude) {
            // The model's latitude is written under the key "lat".
            contentValues.put("lat", latitude);
            return this;
        }
        /**
         * Sets null value for latitude.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder latitudeAsNull() {
            contentValues.putNull("lat");
            return this;
        }
        /**
         * Set value for longitude.
         * @param longitude the parameter value for longitude
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder longitude(String longitude) {
            // The model's longitude is written under the key "long".
            contentValues.put("long", longitude);
            return this;
        }
        /**
         * Sets null value for longitude.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder longitudeAsNull() {
            contentValues.putNull("long");
            return this;
        }
        /**
         * Set value for thumbnailUrl.
         * @param thumbnailUrl the parameter value for thumbnailUrl
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder thumbnailUrl(String thumbnailUrl) {
            contentValues.put("thumbnailurl", thumbnailUrl);
            return this;
        }
        /**
         * Sets null value for thumbnailUrl.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder thumbnailUrlAsNull() {
            contentValues.putNull("thumbnailurl");
            return this;
        }
    }
}
