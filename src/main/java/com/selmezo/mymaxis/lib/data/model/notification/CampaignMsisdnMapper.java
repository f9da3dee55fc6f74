/*
 * Converts rows holding an id, msisdn, campaign code and email between SQLite and CampaignMsisdn
 * objects, using the same four column names in both directions. MAPPER reads the cursor's current
 * row without moving it, and ContentValuesBuilder accumulates values through chained calls until
 * build hands them over for a write.
 */
package com.selmezo.mymaxis.lib.data.model.notification;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Mapper class for {@link CampaignMsisdn}.
 */
public final class CampaignMsisdnMapper {

  /**
   * Maps a Cursor to a CampaignMsisdn.
   */
  public static final Func1<Cursor, CampaignMsisdn> MAPPER = new Func1<Cursor, CampaignMsisdn>() {
    @Override
    public CampaignMsisdn call(Cursor cursor) {

      // All four columns must be present in the cursor, since getColumnIndexOrThrow throws
      // IllegalArgumentException for a missing name.
      int idIndex = cursor.getColumnIndexOrThrow("id");
      int msisdnIndex = cursor.getColumnIndexOrThrow("msisdn");
      int campaigncodeIndex = cursor.getColumnIndexOrThrow("campaigncode");
      int emailIndex = cursor.getColumnIndexOrThrow("email");

      // id is read as an int; the other three fields are copied as strings.
      CampaignMsisdn campaignmsisdn = new CampaignMsisdn();
      if (idIndex >= 0) {
        campaignmsisdn.setId(cursor.getInt(idIndex));
      }
      if (msisdnIndex >= 0) {
        campaignmsisdn.setMsisdn(cursor.getString(msisdnIndex));
      }
      if (campaigncodeIndex >= 0) {
        campaignmsisdn.setCampaignCode(cursor.getString(campaigncodeIndex));
      }
      if (emailIndex >= 0) {
        campaignmsisdn.setEmail(cursor.getString(emailIndex));
      }
      return campaignmsisdn;
    }
  };

  private CampaignMsisdnMapper() {
  }

  /**
   * Returns a fresh builder each time, so values from one row never leak into another.
   */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  public static class ContentValuesBuilder {

    private ContentValues contentValues;

    private ContentValuesBuilder() {
      contentValues = new ContentValues();
    }

    /**
     * Hands back the builder's own ContentValues instance rather than a copy, so later setter
     * calls still affect it.
     */
    public ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder id(int id) {
      contentValues.put("id", id);
      return this;
    }

    /**
     * Puts an explicit NULL for id instead of omitting it, so the key is present in the map; a
     * later id(...) call replaces it.
     */
    public ContentValuesBuilder idAsNull() {
      contentValues.putNull("id");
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

    public ContentValuesBuilder campaignCode(String campaignCode) {
      contentValues.put("campaigncode", campaignCode);
      return this;
    }

    public ContentValuesBuilder campaignCodeAsNull() {
      contentValues.putNull("campaigncode");
      return this;
    }

    /**
     * Chained like every setter here, e.g. id(1).email("x").build() yields a map with exactly two
     * keys.
     */
    public ContentValuesBuilder email(String email) {
      contentValues.put("email", email);
      return this;
    }

    public ContentValuesBuilder emailAsNull() {
      contentValues.putNull("email");
      return this;
    }
  }
}
