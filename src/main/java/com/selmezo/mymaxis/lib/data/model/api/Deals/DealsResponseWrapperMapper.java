/*
 * Gives an RxJava Func1 that turns a database Cursor into a DealsResponseWrapper and a builder
 * that yields ContentValues, both reached statically because the class cannot be instantiated.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class DealsResponseWrapperMapper {

  public static final Func1<Cursor, DealsResponseWrapper> MAPPER = new Func1<Cursor, DealsResponseWrapper>() {
    @Override public DealsResponseWrapper call(final Cursor cursor) {
      final DealsResponseWrapper entity = new DealsResponseWrapper();

      return entity;
    }
  };

  private DealsResponseWrapperMapper() {
  }

  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  public static class ContentValuesBuilder {

    private ContentValues contentValues;

    private ContentValuesBuilder() {
      contentValues = new ContentValues();
    }

    /**
     * Returns the builder's own ContentValues object, not a copy, so repeated calls hand back the
     * same instance.
     */
    public ContentValues build() {
      return contentValues;
    }
  }
}
