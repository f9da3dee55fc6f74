/*
 * Converts between database rows and CampaignInsider objects: MAPPER turns a cursor row into an
 * object and ContentValuesBuilder gathers column values for writes. No cursor column is read and
 * the builder has no setters, so build returns an empty ContentValues.
 */
package com.selmezo.mymaxis.lib.data.model.notification;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Mapper class for {@link CampaignInsider}.
 */
public final class CampaignInsiderMapper {

  /**
   * Maps a Cursor to a CampaignInsider.
   */
  public static final Func1<Cursor, CampaignInsider> MAPPER = new Func1<Cursor, CampaignInsider>() {
    @Override
    public CampaignInsider call(Cursor cursor) {

      CampaignInsider campaigninsider = new CampaignInsider();

      return campaigninsider;
    }
  };

  /**
   * Private because every member is static.
   */
  private CampaignInsiderMapper() {
  }

  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  public static class ContentValuesBuilder {

    private ContentValues contentValues;

    private ContentValuesBuilder() {
      contentValues = new ContentValues();
    }

    public ContentValues build() {
      return contentValues;
    }

  }
}
