package com.selmezo.mymaxis.lib.data.model.reward;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Model mapper for {@link ShopCategoryAssociates}
 */
public final class ShopCategoryAssociatesMapper {

	/**
	 * Function for converting {@link Cursor} to {@link ShopCategoryAssociates}
	 */
	public static final Func1<Cursor, ShopCategoryAssociates> MAPPER =
			new Func1<Cursor, ShopCategoryAssociates>() {
				// Maps the cursor's current row. getColumnIndexOrThrow throws when a column is
				// missing, so the query must select shopcategoryid, shopid and id.
				@Override public ShopCategoryAssociates call(Cursor cursor) {
					int shopCategoryIdIndex =
							cursor.getColumnIndexOrThrow("shopcategoryid");
					int shopIdIndex = cursor.getColumnIndexOrThrow("shopid");
					int idIndex = cursor.getColumnIndexOrThrow("id");

					// Each call builds a new object, so mapped rows share no state.
					ShopCategoryAssociates shopCategoryAssociates = new ShopCategoryAssociates();

					if (shopCategoryIdIndex >= 0) {
						shopCategoryAssociates.setShopCategoryId(cursor.getString(shopCategoryIdIndex));
					}
					if (shopIdIndex >= 0) {
						shopCategoryAssociates.setShopId(cursor.getString(shopIdIndex));
					}
					if (idIndex >= 0) {
						shopCategoryAssociates.setId(cursor.getInt(idIndex));
					}

					return shopCategoryAssociates;
				}
			};

	private ShopCategoryAssociatesMapper() {
	}

	/**
	 * Build {@link ContentValues} object
	 */
	public static ContentValuesBuilder contentValues() {
		return new ContentValuesBuilder();
	}

	/**
	 * Builder class to help build {@link ContentValues} for {@link ShopCategoryAssociates} object
	 */
	public static class ContentValuesBuilder {

		private ContentValues contentValues;

		private ContentValuesBuilder() {
			contentValues = new ContentValues();
		}

		/**
		 * Return {@link ContentValues} object
		 */
		public ContentValues build() {
			// Returns the builder's own instance, not a copy. Setters called after build also
			// change the values already returned.
			return contentValues;
		}

		/**
		 * Set value for id column
		 */
		public ContentValuesBuilder id(int value) {
			// Putting the same column twice keeps the last value, so idAsNull after id leaves the
			// column null.
			contentValues.put("id", value);
			return this;
		}

		/**
		 * Set value for id column as null
		 */
		public ContentValuesBuilder idAsNull() {
			contentValues.putNull("id");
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
	}

}
