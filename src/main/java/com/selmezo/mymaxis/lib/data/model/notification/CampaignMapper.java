/*
 * Translates campaign records between SQLite rows and Campaign objects in both directions. MAPPER,
 * an RxJava Func1, reads twenty-one named columns from the cursor's current row into a new
 * Campaign. ContentValuesBuilder collects column-to-value pairs through chained calls for an
 * insert or update. Both sides use the same column names, so renaming a column means changing the
 * lookup in MAPPER and the key in the matching builder method together. Four flags are written as
 * booleans and read back as integers compared with 1, while isRedeemed and viewed travel as
 * strings in both directions.
 */
package com.selmezo.mymaxis.lib.data.model.notification;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Mapper class for {@link Campaign}.
 */
public final class CampaignMapper {

  /**
   * Maps a Cursor to a Campaign.
   */
  public static final Func1<Cursor, Campaign> MAPPER = new Func1<Cursor, Campaign>() {
    // Reads the row the cursor already points at and never moves it, so the caller must position
    // the cursor on a row before invoking the mapper.
    @Override
    public Campaign call(Cursor cursor) {

      // All indexes are resolved before the Campaign is built; getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is absent, so the query behind the cursor must select
      // every one of these twenty-one columns, including the mixed-case isRedeemed.
      int longnameIndex = cursor.getColumnIndexOrThrow("longname");
      int campaignimagethumbnailurlIndex = cursor.getColumnIndexOrThrow("campaignimagethumbnailurl");
      int viewedpriorityinboxpopupIndex = cursor.getColumnIndexOrThrow("viewedpriorityinboxpopup");
      int campaignimageurlIndex = cursor.getColumnIndexOrThrow("campaignimageurl");
      int campaignenddateIndex = cursor.getColumnIndexOrThrow("campaignenddate");
      int iscTAbuttonshowIndex = cursor.getColumnIndexOrThrow("isctabuttonshow");
      int campaignurlIndex = cursor.getColumnIndexOrThrow("campaignurl");
      int plantypeIndex = cursor.getColumnIndexOrThrow("plantype");
      int notificationreceiveddateIndex = cursor.getColumnIndexOrThrow("notificationreceiveddate");
      int campaigncodeIndex = cursor.getColumnIndexOrThrow("campaigncode");
      int isdeeplinkIndex = cursor.getColumnIndexOrThrow("isdeeplink");
      int ctabuttonnameIndex = cursor.getColumnIndexOrThrow("ctabuttonname");
      int campaigntypeIndex = cursor.getColumnIndexOrThrow("campaigntype");
      int isredeemedIndex = cursor.getColumnIndexOrThrow("isRedeemed");
      int displaynameIndex = cursor.getColumnIndexOrThrow("displayname");
      int viewedIndex = cursor.getColumnIndexOrThrow("viewed");
      int idIndex = cursor.getColumnIndexOrThrow("id");
      int campaignstartdateIndex = cursor.getColumnIndexOrThrow("campaignstartdate");
      int offerpriceIndex = cursor.getColumnIndexOrThrow("offerprice");
      int emailIndex = cursor.getColumnIndexOrThrow("email");
      int ishighpriorityIndex = cursor.getColumnIndexOrThrow("ishighpriority");

      // A fresh Campaign per call, so objects returned for different rows share no state.
      Campaign campaign = new Campaign();
      if (longnameIndex >= 0) {
        campaign.setLongName(cursor.getString(longnameIndex));
      }
      if (campaignimagethumbnailurlIndex >= 0) {
        campaign.setCampaignImageThumbnailUrl(cursor.getString(campaignimagethumbnailurlIndex));
      }
      if (viewedpriorityinboxpopupIndex >= 0) {
        // The column holds an integer flag: only a stored 1 yields true, so 0 or any other number,
        // such as 2, yields false.
        campaign.setViewedHighPriorityInboxPopup(cursor.getInt(viewedpriorityinboxpopupIndex) == 1);
      }
      if (campaignimageurlIndex >= 0) {
        campaign.setCampaignImageUrl(cursor.getString(campaignimageurlIndex));
      }
      if (campaignenddateIndex >= 0) {
        campaign.setCampaignEndDate(cursor.getString(campaignenddateIndex));
      }
      if (iscTAbuttonshowIndex >= 0) {
        // Same integer-flag rule as above: 1 gives true, anything else false.
        campaign.setCTAButtonShow(cursor.getInt(iscTAbuttonshowIndex) == 1);
      }
      if (campaignurlIndex >= 0) {
        campaign.setCampaignUrl(cursor.getString(campaignurlIndex));
      }
      if (plantypeIndex >= 0) {
        campaign.setPlanType(cursor.getString(plantypeIndex));
      }
      if (notificationreceiveddateIndex >= 0) {
        campaign.setNotificationReceivedDate(cursor.getString(notificationreceiveddateIndex));
      }
      if (campaigncodeIndex >= 0) {
        campaign.setCampaignCode(cursor.getString(campaigncodeIndex));
      }
      if (isdeeplinkIndex >= 0) {
        // Integer-flag rule again; the value written by the builder's deepLink(true) is read back
        // here as 1 and becomes true.
        campaign.setDeepLink(cursor.getInt(isdeeplinkIndex) == 1);
      }
      if (ctabuttonnameIndex >= 0) {
        campaign.setCtaButtonName(cursor.getString(ctabuttonnameIndex));
      }
      if (campaigntypeIndex >= 0) {
        campaign.setCampaignType(cursor.getString(campaigntypeIndex));
      }
      if (isredeemedIndex >= 0) {
        // isRedeemed is read as a string, not a flag, and passed on unchanged, so whatever text
        // was stored reaches setRedeemed as written.
        campaign.setRedeemed(cursor.getString(isredeemedIndex));
      }
      if (displaynameIndex >= 0) {
        campaign.setDisplayName(cursor.getString(displaynameIndex));
      }
      if (viewedIndex >= 0) {
        // The viewed column is likewise carried as a string, unlike the integer flag read from
        // viewedpriorityinboxpopup.
        campaign.setIsViewed(cursor.getString(viewedIndex));
      }
      if (idIndex >= 0) {
        // id is the only numeric, non-flag column and goes to setId as a plain int.
        campaign.setId(cursor.getInt(idIndex));
      }
      if (campaignstartdateIndex >= 0) {
        campaign.setCampaignStartDate(cursor.getString(campaignstartdateIndex));
      }
      if (offerpriceIndex >= 0) {
        campaign.setOfferPrice(cursor.getString(offerpriceIndex));
      }
      if (emailIndex >= 0) {
        campaign.setEmail(cursor.getString(emailIndex));
      }
      if (ishighpriorityIndex >= 0) {
        campaign.setHighPriority(cursor.getInt(ishighpriorityIndex) == 1);
      }
      return campaign;
    }
  };

  /**
   * Private constructor: the class holds only static members and is never instantiated.
   */
  private CampaignMapper() {
  }

  /**
   * Each call returns a new builder with an empty ContentValues; reusing one builder across rows
   * would carry earlier values along.
   */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  public static class ContentValuesBuilder {

    /**
     * The single map that every setter writes into and that build returns.
     */
    private ContentValues contentValues;

    private ContentValuesBuilder() {
      contentValues = new ContentValues();
    }

    /**
     * Returns the builder's own ContentValues, not a copy, so setters called after build still
     * change the returned object.
     */
    public ContentValues build() {
      return contentValues;
    }

    /**
     * Each setter puts under the same column name MAPPER reads and returns this for chaining;
     * putting a key again replaces the earlier value, so longName("a").longNameAsNull() leaves
     * longname null.
     */
    public ContentValuesBuilder longName(String longName) {
      contentValues.put("longname", longName);
      return this;
    }

    /**
     * AsNull variants store an explicit SQL NULL, which differs from leaving the column out: an
     * update carrying a NULL entry clears the column, while an absent key leaves it untouched.
     */
    public ContentValuesBuilder longNameAsNull() {
      contentValues.putNull("longname");
      return this;
    }

    public ContentValuesBuilder campaignImageThumbnailUrl(String campaignImageThumbnailUrl) {
      contentValues.put("campaignimagethumbnailurl", campaignImageThumbnailUrl);
      return this;
    }

    public ContentValuesBuilder campaignImageThumbnailUrlAsNull() {
      contentValues.putNull("campaignimagethumbnailurl");
      return this;
    }

    /**
     * Booleans are put as Boolean objects; SQLite stores them as integers 1 or 0, which is what
     * the == 1 test in MAPPER reads back, so true round-trips as true.
     */
    public ContentValuesBuilder viewedHighPriorityInboxPopup(boolean viewedHighPriorityInboxPopup) {
      contentValues.put("viewedpriorityinboxpopup", viewedHighPriorityInboxPopup);
      return this;
    }

    public ContentValuesBuilder viewedHighPriorityInboxPopupAsNull() {
      contentValues.putNull("viewedpriorityinboxpopup");
      return this;
    }

    public ContentValuesBuilder campaignImageUrl(String campaignImageUrl) {
      contentValues.put("campaignimageurl", campaignImageUrl);
      return this;
    }

    public ContentValuesBuilder campaignImageUrlAsNull() {
      contentValues.putNull("campaignimageurl");
      return this;
    }

    public ContentValuesBuilder campaignEndDate(String campaignEndDate) {
      contentValues.put("campaignenddate", campaignEndDate);
      return this;
    }

    public ContentValuesBuilder campaignEndDateAsNull() {
      contentValues.putNull("campaignenddate");
      return this;
    }

    public ContentValuesBuilder cTAButtonShow(boolean cTAButtonShow) {
      contentValues.put("isctabuttonshow", cTAButtonShow);
      return this;
    }

    public ContentValuesBuilder cTAButtonShowAsNull() {
      contentValues.putNull("isctabuttonshow");
      return this;
    }

    public ContentValuesBuilder campaignUrl(String campaignUrl) {
      contentValues.put("campaignurl", campaignUrl);
      return this;
    }

    public ContentValuesBuilder campaignUrlAsNull() {
      contentValues.putNull("campaignurl");
      return this;
    }

    public ContentValuesBuilder planType(String planType) {
      contentValues.put("plantype", planType);
      return this;
    }

    public ContentValuesBuilder planTypeAsNull() {
      contentValues.putNull("plantype");
      return this;
    }

    public ContentValuesBuilder notificationReceivedDate(String notificationReceivedDate) {
      contentValues.put("notificationreceiveddate", notificationReceivedDate);
      return this;
    }

    public ContentValuesBuilder notificationReceivedDateAsNull() {
      contentValues.putNull("notificationreceiveddate");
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

    public ContentValuesBuilder deepLink(boolean deepLink) {
      contentValues.put("isdeeplink", deepLink);
      return this;
    }

    public ContentValuesBuilder deepLinkAsNull() {
      contentValues.putNull("isdeeplink");
      return this;
    }

    public ContentValuesBuilder ctaButtonName(String ctaButtonName) {
      contentValues.put("ctabuttonname", ctaButtonName);
      return this;
    }

    public ContentValuesBuilder ctaButtonNameAsNull() {
      contentValues.putNull("ctabuttonname");
      return this;
    }

    public ContentValuesBuilder campaignType(String campaignType) {
      contentValues.put("campaigntype", campaignType);
      return this;
    }

    public ContentValuesBuilder campaignTypeAsNull() {
      contentValues.putNull("campaigntype");
      return this;
    }

    /**
     * redeemed is written as a String to match the string read in MAPPER, so writers and readers
     * must agree on its text form.
     */
    public ContentValuesBuilder redeemed(String redeemed) {
      contentValues.put("isRedeemed", redeemed);
      return this;
    }

    public ContentValuesBuilder redeemedAsNull() {
      contentValues.putNull("isRedeemed");
      return this;
    }

    public ContentValuesBuilder displayName(String displayName) {
      contentValues.put("displayname", displayName);
      return this;
    }

    public ContentValuesBuilder displayNameAsNull() {
      contentValues.putNull("displayname");
      return this;
    }

    /**
     * Writes the viewed column, which MAPPER reads back as a string through setIsViewed.
     */
    public ContentValuesBuilder isViewed(String isViewed) {
      contentValues.put("viewed", isViewed);
      return this;
    }

    public ContentValuesBuilder isViewedAsNull() {
      contentValues.putNull("viewed");
      return this;
    }

    /**
     * Stored as an int and read back with getInt, so the value round-trips unchanged.
     */
    public ContentValuesBuilder id(int id) {
      contentValues.put("id", id);
      return this;
    }

    public ContentValuesBuilder idAsNull() {
      contentValues.putNull("id");
      return this;
    }

    public ContentValuesBuilder campaignStartDate(String campaignStartDate) {
      contentValues.put("campaignstartdate", campaignStartDate);
      return this;
    }

    public ContentValuesBuilder campaignStartDateAsNull() {
      contentValues.putNull("campaignstartdate");
      return this;
    }

    public ContentValuesBuilder offerPrice(String offerPrice) {
      contentValues.put("offerprice", offerPrice);
      return this;
    }

    public ContentValuesBuilder offerPriceAsNull() {
      contentValues.putNull("offerprice");
      return this;
    }

    public ContentValuesBuilder email(String email) {
      contentValues.put("email", email);
      return this;
    }

    public ContentValuesBuilder emailAsNull() {
      contentValues.putNull("email");
      return this;
    }

    /**
     * Last flag setter; like the other three, true is read back by MAPPER only because it is
     * stored as 1.
     */
    public ContentValuesBuilder highPriority(boolean highPriority) {
      contentValues.put("ishighpriority", highPriority);
      return this;
    }

    public ContentValuesBuilder highPriorityAsNull() {
      contentValues.putNull("ishighpriority");
      return this;
    }
  }
}
