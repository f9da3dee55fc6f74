package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Model mapper for {@link Shop}
 */
public final class ShopMapper {

	/**
	 * Function for converting {@link Cursor} to {@link Shop}
	 */
	public static final Func1<Cursor, Shop> MAPPER = new Func1<Cursor, Shop>() {
		// Maps the cursor's current row. getColumnIndexOrThrow throws when a column is missing, so
		// the query must select all nine columns named here.
		@Override public Shop call(Cursor cursor) {
			int thumbnailIndex = cursor.getColumnIndexOrThrow("thumbnail");
			int enddateIndex = cursor.getColumnIndexOrThrow("enddate");
			int shopcategorynameIndex = cursor.getColumnIndexOrThrow("shopcategoryname");
			int shopcategoryidIndex = cursor.getColumnIndexOrThrow("shopcategoryid");
			int nameIndex = cursor.getColumnIndexOrThrow("name");
			// "description" fills shopDescription, the same column the builder's shopDescription
			// methods write.
			int descriptionIndex = cursor.getColumnIndexOrThrow("description");
			// The shop id column is "shopid", not "id" as in the JSON.
			int shopidIndex = cursor.getColumnIndexOrThrow("shopid");
			int urlIndex = cursor.getColumnIndexOrThrow("url");
			// Only this column is "startDate" with a capital D. The builder's startDate methods
			// write the same key, so the two must change together.
			int startdateIndex = cursor.getColumnIndexOrThrow("startDate");

			// A new Shop is built per row, so mapped rows share no state.
			Shop shop = new Shop();

			if (thumbnailIndex >= 0) {
				shop.setThumbnail(cursor.getString(thumbnailIndex));
			}
			if (enddateIndex >= 0) {
				shop.setEndDate(cursor.getString(enddateIndex));
			}
			if (shopcategorynameIndex >= 0) {
				shop.setShopCategoryName(cursor.getString(shopcategorynameIndex));
			}
			if (shopcategoryidIndex >= 0) {
				shop.setShopCategoryId(cursor.getString(shopcategoryidIndex));
			}
			if (nameIndex >= 0) {
				shop.setName(cursor.getString(nameIndex));
			}
			if (descriptionIndex >= 0) {
				shop.setShopDescription(cursor.getString(descriptionIndex));
			}
			if (shopidIndex >= 0) {
				shop.setShopId(cursor.getString(shopidIndex));
			}
			if (urlIndex >= 0) {
				shop.setUrl(cursor.getString(urlIndex));
			}
			if (startdateIndex >= 0) {
				shop.setStartDate(cursor.getString(startdateIndex));
			}

			return shop;
		}
	};

	private ShopMapper() {
	}

	/**
	 * Build {@link ContentValues} object
	 */
	public static ContentValuesBuilder contentValues() {
		return new ContentValuesBuilder();
	}

	/**
	 * Builder class to help build {@link ContentValues} for {@link Shop} object
	 */
	public static class ContentValuesBuilder {

		private ContentValues contentValues;

		/**
		 * Each builder starts empty and includes only the columns set through it. A repeated
		 * setter replaces the earlier value.
		 */
		private ContentValuesBuilder() {
			contentValues = new ContentValues();
		}

		/**
		 * Return {@link ContentValues} object
		 */
		public ContentValues build() {
			// The builder's own ContentValues is returned, not a copy, so further setters also
			// change it.
			return contentValues;
		}

		/**
		 * Set value for endDate column
		 */
		public ContentValuesBuilder endDate(String value) {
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
		 * Set value for shopCategoryName column
		 */
		public ContentValuesBuilder shopCategoryName(String value) {
			contentValues.put("shopcategoryname", value);
			return this;
		}

		/**
		 * Set value for shopCategoryName column as null
		 */
		public ContentValuesBuilder shopCategoryNameAsNull() {
			contentValues.putNull("shopcategoryname");
			return this;
		}

		/**
		 * Set value for shopDescription column
		 */
		public ContentValuesBuilder shopDescription(String value) {
			contentValues.put("description", value);
			return this;
		}

		/**
		 * Set value for shopDescription column as null
		 */
		public ContentValuesBuilder shopDescriptionAsNull() {
			contentValues.putNull("description");
			return this;
		}

		/**
		 * Set value for shopId column
		 */
		public ContentValuesBuilder shopId(String value) {
			contentValues.put("shopid", value);
			return this;
		}

		/**
		 * Set value for shopId column as null
		 */
		public ContentValuesBuilder shopIdAsNull() {
			contentValues.putNull("shopid");
			return this;
		}

		/**
		 * Set value for startDate column
		 */
		public ContentValuesBuilder startDate(String value) {
			// This is the same "startDate" key that MAPPER reads, while the other columns are
			// lowercase.
			contentValues.put("startDate", value);
			return this;
		}

		/**
		 * Set value for startDate column as null
		 */
		public ContentValuesBuilder startDateAsNull() {
			contentValues.putNull("startDate");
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
		 * Set value for url column
		 */
		public ContentValuesBuilder url(String value) {
			contentValues.put("url", value);
			return this;
		}

		/**
		 * Set value for url column as null
		 */
		public ContentValuesBuilder urlAsNull() {
			contentValues.putNull("url");
			return this;
		}
	}

}
