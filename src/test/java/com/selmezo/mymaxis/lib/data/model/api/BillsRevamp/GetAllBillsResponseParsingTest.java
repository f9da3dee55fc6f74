/*
 * Checks that the bills screen's all-bills answer can be parsed and kept. Each test reads JSON
 * with a mapper set up like the app's network client and checks the model getters the bill card
 * uses. One test sends a parsed answer through a Bundle and a Parcel and expects it back intact,
 * and another reads a failed answer and checks the violation's code and action.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selmezo.mymaxis.lib.data.model.api.Action;
import com.selmezo.mymaxis.lib.data.model.api.Violation;
import com.selmezo.mymaxis.lib.util.KotlinExtensionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bills screen reads the all-bills answer through the Jackson mapper that NetworkUtil gives
 * the gateway's Retrofit client; the card shows the account, amount due, due date and the lines'
 * charges. A failed answer carries the violation whose code 98 and action drive the scheduled
 * downtime screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GetAllBillsResponseParsingTest {

    /** The mapper as NetworkUtil.createArtemisRevampApi sets it up. */
    private static ObjectMapper appMapper() {
        // A new mapper for each call, so no test can change the configuration another test uses.
        ObjectMapper mapper = KotlinExtensionUtil.INSTANCE.createObjectMapper();
        // With case-insensitive matching, all-lowercase keys such as billingdetail, chargesdetails
        // and totalamount still fill the model's camel-case properties.
        mapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
        return mapper;
    }

    @Test
    public void billingDetailsShownOnTheBillCardAreRead() throws Exception {
        // The key newField matches no property, so the read below succeeds only if unknown keys
        // are ignored, either by the mapper or by the model.
        String json = "{\"status\":\"success\",\"timestamp\":\"2026-12-01T10:00:00Z\",\"violations\":[],"
                + "\"responseData\":{\"billingdetail\":[{"
                + "\"accountNo\":\"100200300\",\"billAmountType\":3,\"billAmountDue\":\"158.40\","
                + "\"billDueDateText\":\"Due on 20 Dec 2026\",\"currentBillDate\":\"01/12/2026\","
                + "\"customerName\":\"Aina Binti Rahman\",\"accountStatus\":\"Active\",\"brand\":\"postpaid\","
                + "\"newField\":\"ignored\","
                + "\"chargesdetails\":[{\"msisdn\":\"60123456789\",\"totalamount\":\"98.00\"}]}]}}";

        GetAllBillsResponse response = appMapper().readValue(json, GetAllBillsResponse.class);

        // isSuccessful is true here for status "success", and the failure test shows it is false
        // for "fail".
        assertTrue(response.isSuccessful());
        BillingDetails bill = response.getResponseData().getBillingdetail().get(0);
        assertEquals("100200300", bill.getAccountNo());
        // billAmountType arrives as a JSON number and is read as an int, while amounts such as
        // billAmountDue stay strings.
        assertEquals(3, bill.getBillAmountType());
        assertEquals("158.40", bill.getBillAmountDue());
        assertEquals("Due on 20 Dec 2026", bill.getBillDueDateText());
        assertEquals("Aina Binti Rahman", bill.getCustomerName());
        assertEquals("60123456789", bill.getChargesdetails().get(0).getMsisdn());
        assertEquals("98.00", bill.getChargesdetails().get(0).getTotalamount());
    }

    @Test
    public void answerKeptInSavedStateComesBackWithItsStatusAndBills() throws Exception {
        String json = "{\"status\":\"success\",\"timestamp\":\"2026-12-01T10:00:00Z\",\"violations\":[],"
                + "\"responseData\":{\"billingdetail\":[{\"accountNo\":\"100200300\",\"billAmountType\":3,"
                + "\"billAmountDue\":\"158.40\",\"currentBillDate\":\"01/12/2026\"}]}}";
        Bundle state = new Bundle();
        state.putParcelable("bills", appMapper().readValue(json, GetAllBillsResponse.class));

        // saved state goes through a Parcel, as when the screen is recreated
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle into a Parcel forces the response to be parcelled, much as saved
        // state is when a screen is recreated.
        state.writeToParcel(parcel, 0);
        // The write leaves the position at the end, so it is reset to 0 before the Bundle is read
        // back.
        parcel.setDataPosition(0);
        // The class loader passed here is the one readBundle uses to rebuild GetAllBillsResponse
        // when it is unparcelled.
        Bundle restored = parcel.readBundle(GetAllBillsResponse.class.getClassLoader());
        parcel.recycle();
        Object read = restored.getParcelable("bills");

        // The message shows what actually came back if the parcelled value turns out to be
        // something else.
        assertTrue(String.valueOf(read), read instanceof GetAllBillsResponse);
        GetAllBillsResponse response = (GetAllBillsResponse) read;
        assertTrue(response.isSuccessful());
        assertEquals("2026-12-01T10:00:00Z", response.getTimestamp());
        BillingDetails bill = response.getResponseData().getBillingdetail().get(0);
        assertEquals("100200300", bill.getAccountNo());
        assertEquals("158.40", bill.getBillAmountDue());
    }

    @Test
    public void downtimeViolationKeepsItsCodeAndAction() throws Exception {
        // The failed answer has no timestamp and no responseData, so only the status and the
        // violations are read.
        String json = "{\"status\":\"fail\",\"violations\":[{\"code\":98,\"message\":\"maintenance\","
                + "\"action\":{\"title\":\"Scheduled maintenance\",\"message\":\"Back soon\","
                + "\"startDate\":\"2026-12-20 01:00\",\"endDate\":\"2026-12-20 05:00\"}}]}";

        GetAllBillsResponse response = appMapper().readValue(json, GetAllBillsResponse.class);

        assertFalse(response.isSuccessful());
        Violation violation = response.getViolations().get(0);
        // getCode returns an Integer, so it is compared as an Integer with the 98 from the JSON.
        assertEquals(Integer.valueOf(98), violation.getCode());
        Action action = violation.getAction();
        assertEquals("Scheduled maintenance", action.getTitle());
        assertEquals("Back soon", action.getMessage());
        assertEquals("2026-12-20 01:00", action.getStartDate());
        assertEquals("2026-12-20 05:00", action.getEndDate());
    }
}
