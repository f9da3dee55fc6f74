package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Model mapper for {@link ShopCategory}
 */
public final class ShopCategoryMapper {

	/**
	 * Function for converting {@link Cursor} to {@link ShopCategory}
	 */
	public static final Func1<Cursor, ShopCategory> MAPPER = new Func1<Cursor, ShopCategory>() {
		// Maps the cursor's current row. getColumnIndexOrThrow throws when a column is missing, so
		// the query must select all seven columns named here.
		@Override public ShopCategory call(Cursor cursor) {
			// Column names are lowercase. The thumbnail column is "thumbnail", while the JSON key
			// is "thumbnailurl".
			int thumbnailIndex = cursor.getColumnIndexOrThrow("thumbnail");
			int enddateIndex = cursor.getColumnIndexOrThrow("enddate");
			int shopcategoryidIndex = cursor.getColumnIndexOrThrow("shopcategoryid");
			int nameIndex = cursor.getColumnIndexOrThrow("name");
			int languageIndex = cursor.getColumnIndexOrThrow("language");
			int typeIndex = cursor.getColumnIndexOrThrow("type");
			int startdateIndex = cursor.getColumnIndexOrThrow("startdate");

			// shopList has no column and is never set here, so categories read from the database
			// have a null shop list.
			ShopCategory shopCategory = new ShopCategory();

			if (thumbnailIndex >= 0) {
				shopCategory.setThumbnail(cursor.getString(thumbnailIndex));
			}
			if (enddateIndex >= 0) {
				shopCategory.setEndDate(cursor.getString(enddateIndex));
			}
			if (shopcategoryidIndex >= 0) {
				shopCategory.setShopCategoryId(cursor.getString(shopcategoryidIndex));
			}
			if (nameIndex >= 0) {
				shopCategory.setName(cursor.getString(nameIndex));
			}
			if (languageIndex >= 0) {
				shopCategory.setLanguage(cursor.getString(languageIndex));
			}
			if (typeIndex >= 0) {
				shopCategory.setType(cursor.getString(typeIndex));
			}
			if (startdateIndex >= 0) {
				shopCategory.setStartDate(cursor.getString(startdateIndex));
			}

			return shopCategory;
		}
	};

	private ShopCategoryMapper() {
	}

	/**
	 * Build {@link ContentValues} object
	 */
	public static ContentValuesBuilder contentValues() {
		return new ContentValuesBuilder();
	}

	/**
	 * Builder class to help build {@link ContentValues} for {@link ShopCategory} object
	 */
	public static class ContentValuesBuilder {

		private ContentValues contentValues;

		/**
		 * Each builder starts empty. Columns that are not set are absent from the values rather
		 * than null.
		 */
		private ContentValuesBuilder() {
			contentValues = new ContentValues();
		}

		/**
		 * Return {@link ContentValues} object
		 */
		public ContentValues build() {
			// Returns the builder's own ContentValues, not a copy, so further setter calls also
			// change the returned values.
			return contentValues;
		}

		/**
		 * Set value for endDate column
		 */

		public ContentValuesBuilder endDate(String value) {
			// Column names here must match those read by MAPPER. A later put for the same column
			// replaces the earlier one.
			contentValues.put("enddate", value);
			return this;
		}

		/**
		 * Set value for endDate column as null
		 */
		public ContentValuesBuilder endDateAsNull() {
			contentValues.putNull("enddate");
			return this;
		}

		/**
		 * Set value for language column
		 */
		public ContentValuesBuilder language(String value) {
			contentValues.put("language", value);
			return this;
		}

		/**
		 * Set value for language column as null
		 */
		public ContentValuesBuilder languageAsNull() {
			contentValues.putNull("language");
			return this;
		}

		/**
		 * Set value for name column
		 */
		public ContentValuesBuilder name(String value) {
			contentValues.put("name", value);
			return this;
		}

		/**
		 * Set value for name column as null
		 */
		public ContentValuesBuilder nameAsNull() {
			contentValues.putNull("name");
			return this;
		}

		/**
		 * Set value for shopCategoryId column
		 */
		public ContentValuesBuilder shopCategoryId(String value) {
			contentValues.put("shopcategoryid", value);
			return this;
		}

		/**
		 * Set value for shopCategoryId column as null
		 */
		public ContentValuesBuilder shopCategoryIdAsNull() {
			contentValues.putNull("shopcategoryid");
			return this;
		}

		/**
		 * Set value for startDate column
		 */
		public ContentValuesBuilder startDate(String value) {
			contentValues.put("startdate", value);
			return this;
		}

		/**
		 * Set value for startDate column as null
		 */
		public ContentValuesBuilder startDateAsNull() {
			contentValues.putNull("startdate");
			return this;
		}

		/**
		 * Set value for thumbnail column
		 */
		public ContentValuesBuilder thumbnail(String value) {
			contentValues.put("thumbnail", value);
			return this;
		}

		/**
		 * Set value for thumbnail column as null
		 */
		public ContentValuesBuilder thumbnailAsNull() {
			contentValues.putNull("thumbnail");
			return this;
		}

		/**
		 * Set value for type column
		 */
		public ContentValuesBuilder type(String value) {
			contentValues.put("type", value);
			return this;
		}

		/**
		 * Set value for type column as null
		 */
		public ContentValuesBuilder typeAsNull() {
			contentValues.putNull("type");
			return this;
		}
	}

}
