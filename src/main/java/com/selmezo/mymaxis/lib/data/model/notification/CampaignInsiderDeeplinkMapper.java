/*
 * Converts between database rows and CampaignInsiderDeeplink objects: MAPPER turns a cursor row
 * into an object and ContentValuesBuilder assembles column values for writes. The mapper reads no
 * columns from the cursor and the builder offers no column setters, so build always yields an
 * empty ContentValues.
 */
package com.selmezo.mymaxis.lib.data.model.notification;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Mapper class for {@link CampaignInsiderDeeplink}.
 */
public final class CampaignInsiderDeeplinkMapper {

  /**
   * Maps a Cursor to a CampaignInsiderDeeplink.
   */
  public static final Func1<Cursor, CampaignInsiderDeeplink> MAPPER = new Func1<Cursor, CampaignInsiderDeeplink>() {
    @Override
    public CampaignInsiderDeeplink call(Cursor cursor) {

      // A new object is created on each call, so results for different rows share no state.
      CampaignInsiderDeeplink campaigninsiderdeeplink = new CampaignInsiderDeeplink();

      return campaigninsiderdeeplink;
    }
  };

  /**
   * Private so the class is used only through its static members.
   */
  private CampaignInsiderDeeplinkMapper() {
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
