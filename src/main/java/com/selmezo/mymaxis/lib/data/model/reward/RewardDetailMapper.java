package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Mapper class for {@link RewardDetail} class, contains
 * utility methods for mapping cursor to object.
 *
 */
public final class RewardDetailMapper {

    /**
     * Not meant to be instantiated; all members are static.
     */
    private RewardDetailMapper() {
    }

    /**
     * cursor -> model mapper.
     */
    public static final Func1<Cursor, RewardDetail> MAPPER =
            new Func1<Cursor, RewardDetail>() {
                 // Maps only the row the cursor is on now and never moves the cursor, so the
                 // caller must position it before each call. Each call builds a new RewardDetail.
                 @Override
                public RewardDetail call(Cursor cursor) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent, so the query projection must include all thirteen columns looked up
                    // below. One missing column fails the whole row; it does not just leave that
                    // field unset.
                    int indexShortDescription = cursor.getColumnIndexOrThrow("shortdescription");
                    int indexThumbnail = cursor.getColumnIndexOrThrow("thumbnail");
                    int indexKeywords = cursor.getColumnIndexOrThrow("keywords");
                    int indexCreatedDate = cursor.getColumnIndexOrThrow("createddate");
                    int indexTnc = cursor.getColumnIndexOrThrow("tnc");
                    int indexDescription = cursor.getColumnIndexOrThrow("description");
                    int indexStartDate = cursor.getColumnIndexOrThrow("startdate");
                    int indexTitle = cursor.getColumnIndexOrThrow("title");
                    int indexRewardId = cursor.getColumnIndexOrThrow("rewardid");
                    int indexRewardCategoryId = cursor.getColumnIndexOrThrow("rewardcategoryid");
                    int indexWebsiteUrl = cursor.getColumnIndexOrThrow("websiteurl");
                    int indexName = cursor.getColumnIndexOrThrow("name");
                    int indexValidUntil = cursor.getColumnIndexOrThrow("validuntil");

                    RewardDetail model = new RewardDetail();

                    // The lookups above throw rather than return -1, so these checks always pass
                    // here. They would skip a field only with a lookup that returns -1 for a
                    // missing column, such as getColumnIndex.
                    if (indexShortDescription >= 0) {
                        // Every column is read as text, including the dates and ids. No parsing or
                        // format check happens here, so callers get whatever string the table
                        // holds.
                        String shortDescription = cursor.getString(indexShortDescription);
                        model.setShortDescription(shortDescription);
                    }
                    if (indexThumbnail >= 0) {
                        String thumbnail = cursor.getString(indexThumbnail);
                        model.setThumbnail(thumbnail);
                    }
                    if (indexKeywords >= 0) {
                        String keywords = cursor.getString(indexKeywords);
                        model.setKeywords(keywords);
                    }
                    if (indexCreatedDate >= 0) {
                        // The date is kept as the stored string. Comparing or sorting it as a date
                        // is left to the caller.
                        String createdDate = cursor.getString(indexCreatedDate);
                        model.setCreatedDate(createdDate);
                    }
                    if (indexTnc >= 0) {
                        String tnc = cursor.getString(indexTnc);
                        model.setTnc(tnc);
                    }
                    if (indexDescription >= 0) {
                        String description = cursor.getString(indexDescription);
                        model.setDescription(description);
                    }
                    if (indexStartDate >= 0) {
                        String startDate = cursor.getString(indexStartDate);
                        model.setStartDate(startDate);
                    }
                    if (indexTitle >= 0) {
                        String title = cursor.getString(indexTitle);
                        model.setTitle(title);
                    }
                    if (indexRewardId >= 0) {
                        String rewardId = cursor.getString(indexRewardId);
                        model.setRewardId(rewardId);
                    }
                    if (indexRewardCategoryId >= 0) {
                        String rewardCategoryId = cursor.getString(indexRewardCategoryId);
                        model.setRewardCategoryId(rewardCategoryId);
                    }
                    if (indexWebsiteUrl >= 0) {
                        String websiteUrl = cursor.getString(indexWebsiteUrl);
                        model.setWebsiteUrl(websiteUrl);
                    }
                    if (indexName >= 0) {
                        String name = cursor.getString(indexName);
                        model.setName(name);
                    }
                    if (indexValidUntil >= 0) {
                        String validUntil = cursor.getString(indexValidUntil);
                        model.setValidUntil(validUntil);
                    }

                    return model;
                }
            };

    /**
     * Returns new {@link ContentValues} builder.
     * @return the {@link ContentValuesBuilder} instance
     */
    public static ContentValuesBuilder contentValues() {
        // Each call returns a new builder with its own empty ContentValues, so values never leak
        // between inserts.
        return new ContentValuesBuilder();
    }

    /**
     * Builder class for creation of {@link ContentValues} instances.
     *
     */
    public static class ContentValuesBuilder {

        /**
         * The keys written by the setters below must match the names MAPPER looks up, or rows
         * written through this builder will not read back into the model.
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
            // Returns the builder's own ContentValues, not a copy, so a setter called after
            // build() still changes the returned object. Only columns that were set appear; an
            // insert or update leaves the others out entirely.
            return contentValues;
        }

        /**
         * Set value for shortDescription.
         * @param shortDescription the parameter value for shortDescription
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder shortDescription(String shortDescription) {
            // ContentValues is keyed by column name, so setting the same column twice keeps the
            // last value. Passing null stores NULL, the same as shortDescriptionAsNull().
            contentValues.put("shortdescription", shortDescription);
            return this;
        }
        /**
         * Sets null value for shortDescription.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder shortDescriptionAsNull() {
            // This is not the same as never calling shortDescription(). It writes an explicit
            // NULL, so an update clears the column instead of leaving it unchanged.
            contentValues.putNull("shortdescription");
            return this;
        }
        /**
         * Set value for thumbnail.
         * @param thumbnail the parameter value for thumbnail
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder thumbnail(String thumbnail) {
            contentValues.put("thumbnail", thumbnail);
            return this;
        }
        /**
         * Sets null value for thumbnail.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder thumbnailAsNull() {
            contentValues.putNull("thumbnail");
            return this;
        }
        /**
         * Set value for keywords.
         * @param keywords the parameter value for keywords
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder keywords(String keywords) {
            contentValues.put("keywords", keywords);
            return this;
        }
        /**
         * Sets null value for keywords.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder keywordsAsNull() {
            contentValues.putNull("keywords");
            return this;
        }
        /**
         * Set value for createdDate.
         * @param createdDate the parameter value for createdDate
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder createdDate(String createdDate) {
            contentValues.put("createddate", createdDate);
            return this;
        }
        /**
         * Sets null value for createdDate.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder createdDateAsNull() {
            contentValues.putNull("createddate");
            return this;
        }
        /**
         * Set value for tnc.
         * @param tnc the parameter value for tnc
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder tnc(String tnc) {
            contentValues.put("tnc", tnc);
            return this;
        }
        /**
         * Sets null value for tnc.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder tncAsNull() {
            contentValues.putNull("tnc");
            return this;
        }
        /**
         * Set value for description.
         * @param description the parameter value for description
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder description(String description) {
            contentValues.put("description", description);
            return this;
        }
        /**
         * Sets null value for description.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder descriptionAsNull() {
            contentValues.putNull("description");
            return this;
        }
        /**
         * Set value for startDate.
         * @param startDate the parameter value for startDate
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder startDate(String startDate) {
            contentValues.put("startdate", startDate);
            return this;
        }
        /**
         * Sets null value for startDate.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder startDateAsNull() {
            contentValues.putNull("startdate");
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
         * Set value for rewardCategoryId.
         * @param rewardCategoryId the parameter value for rewardCategoryId
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder rewardCategoryId(String rewardCategoryId) {
            contentValues.put("rewardcategoryid", rewardCategoryId);
            return this;
        }
        /**
         * Sets null value for rewardCategoryId.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder rewardCategoryIdAsNull() {
            contentValues.putNull("rewardcategoryid");
            return this;
        }
        /**
         * Set value for websiteUrl.
         * @param websiteUrl the parameter value for websiteUrl
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder websiteUrl(String websiteUrl) {
            contentValues.put("websiteurl", websiteUrl);
            return this;
        }
        /**
         * Sets null value for websiteUrl.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder websiteUrlAsNull() {
            contentValues.putNull("websiteurl");
            return this;
        }
        /**
         * Set value for name.
         * @param name the parameter value for name
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder name(String name) {
            contentValues.put("name", name);
            return this;
        }
        /**
         * Sets null value for name.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull("name");
            return this;
        }
        /**
         * Set value for validUntil.
         * @param validUntil the parameter value for validUntil
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder validUntil(String validUntil) {
            contentValues.put("validuntil", validUntil);
            return this;
        }
        /**
         * Sets null value for validUntil.
         * @return the {@link ContentValuesBuilder} instance
         */
        public ContentValuesBuilder validUntilAsNull() {
            contentValues.putNull("validuntil");
            return this;
        }
    }
}
