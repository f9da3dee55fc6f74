/*
 * Converts between database rows and PaymentList objects in both directions. MAPPER, an RxJava
 * Func1, reads the accountno, paymentDate and paymentAmount columns of a cursor's current row into
 * a new PaymentList. contentValues() starts a builder that puts values under the same three column
 * names for writing. Both directions depend on these literal names matching each other and the
 * table.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class PaymentListMapper {

  /** Maps Cursor to model instance (PaymentList.java) */
  public static final Func1<Cursor, PaymentList> MAPPER = new Func1<Cursor, PaymentList>() {

    // Reads only the row the cursor already points at and never moves it, so the caller must
    // position the cursor first. Each call returns a new PaymentList.
    @Override
    public PaymentList call(Cursor cursor) {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so the
      // cursor's projection must include all three columns or mapping fails here.
      final int accountNoIndex = cursor.getColumnIndexOrThrow("accountno");
      final int paymentDateIndex = cursor.getColumnIndexOrThrow("paymentDate");
      final int paymentAmountIndex = cursor.getColumnIndexOrThrow("paymentAmount");
    
      
      PaymentList paymentListModel = new PaymentList();
      
      if (accountNoIndex >= 0) {
        paymentListModel.accountNo = cursor.getString(accountNoIndex);
      }
      
      if (paymentDateIndex >= 0) {
        paymentListModel.setPaymentDate(cursor.getString(paymentDateIndex));
      }
      
      if (paymentAmountIndex >= 0) {
        paymentListModel.setPaymentAmount(cursor.getString(paymentAmountIndex));
      }
          
      return paymentListModel;
    }
  };

  /** Builder pattern for instantiating android.content.ContentValues */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  private PaymentListMapper() {
    super();
  }


  /** Builder pattern for constructing android.content.ContentValues from model instance (PaymentList.java) */
  public static class ContentValuesBuilder {

    /**
     * build() hands out this same instance rather than a copy, so builder calls made after build()
     * still change the returned object.
     */
    private ContentValues contentValues;

    private ContentValuesBuilder() {
      contentValues = new ContentValues();
    }

    public ContentValues build() {
      return contentValues;
    }
  
    public ContentValuesBuilder accountNo(String value) {
      // Calling the same setter twice keeps only the later value, because ContentValues is keyed
      // by column name.
      contentValues.put("accountno", value);
      return this;     
    }

    public ContentValuesBuilder accountNoAsNull() {
      contentValues.putNull("accountno");
      return this;
    }
  
    public ContentValuesBuilder paymentDate(String value) {
      contentValues.put("paymentDate", value);
      return this;     
    }

    public ContentValuesBuilder paymentDateAsNull() {
      contentValues.putNull("paymentDate");
      return this;
    }
  
    public ContentValuesBuilder paymentAmount(String value) {
      contentValues.put("paymentAmount", value);
      return this;     
    }

    public ContentValuesBuilder paymentAmountAsNull() {
      contentValues.putNull("paymentAmount");
      return this;
    }
  
  }
}
