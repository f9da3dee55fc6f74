/*
 * Groups pass catalog, ordering and roaming calls behind one class that forwards each to a single
 * MIEngine set at construction. Every method hands its arguments to the engine in the same order
 * and returns the engine's Observable unchanged, so validation, threading and errors come from the
 * engine. Several public names differ from the engine methods they call, which matters when
 * tracing call paths.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.logic.MIEngine;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class PurchasePassDataManager {
    private static final Logger LOG = LoggerFactory.getLogger(PurchasePassDataManager.class);

    private MIEngine mMIEngine;

    public PurchasePassDataManager(MIEngine miEngine) {
        this.mMIEngine = miEngine;
    }
    public Observable getPrepaidMiPasses(String serviceType, int ageCheckSelected) {
        return mMIEngine.getPrepaidMiPasses(serviceType, ageCheckSelected);
    }

    public Observable prepaidOrderDataPass(String serviceType, String ssoID, String msisdn, String aia, String packId, String token, Boolean passReminder) {
        return mMIEngine.prepaidOrderDataPass(serviceType, ssoID, msisdn, aia, packId, token, passReminder);
    }

    /**
     * The public name says catalog but the engine method is getDomesticPasses; the Quad and HFA
     * variants below follow the same renaming.
     */
    public Observable getDomesticCatalog(){
        return mMIEngine.getDomesticPasses();
    }

    public Observable getDomesticCatalogQuad(String msisdn){
        return mMIEngine.getQuadDomesticPasses(msisdn);
    }

    public Observable getRoamingCountries(String path, String msisdn){
        return mMIEngine.getRoamingCountries(path, msisdn);
    }


    public Observable roamingStatus(String path, List<String> body, String msisdn) {
        return mMIEngine.roamingStatus(path, body, msisdn);
    }

    public Observable getHFADomesticCatalog(String path, String accntID){
        return mMIEngine.getHFADomesticPasses(path, accntID);
    }

    /**
     * id and ciam are separate Strings ahead of aia and packId; their order must stay aligned with
     * the engine's signature, since a swap would still compile.
     */
    public Observable roamingBookingDataPass(String path, String id, String ciam, String aia, String packId, List<String> body, String msisdn) {
        return mMIEngine.roamingBookingDataPass(path, id, ciam, aia, packId, body, msisdn);
    }

    public Observable quadOrderDataPass(String path, String ssoID, String msisdn, String packID, String token) {
        return mMIEngine.quadOrderDataPass(path, ssoID, msisdn, packID, token);
    }

    public Observable roamingBookingDataPassEnterprise(String path, String orgId, String bookingId, String billingAccountNumber, String accountNumber, String msisdn) {
        return mMIEngine.roamingBookingDataPassEnterprise(path, orgId, bookingId, billingAccountNumber, accountNumber, msisdn);
    }

    /**
     * Takes no path argument, like the two prepaid methods and the two non-HFA domestic-catalog
     * methods, and only forwards the two identifiers.
     */
    public Observable deleteRoamingBooking(String id, String dataPassBookingId) {
        return mMIEngine.deleteRoamingBooking(id, dataPassBookingId);
    }

    /**
     * Ten arguments pass straight through in declaration order, and many adjacent parameters are
     * Strings, so a swapped argument would compile without complaint.
     */
    public Observable orderDataPassUrl(String path, String aia, String packId, String billingFirstName, String billingLastName, String billingEmail, double billingPhoneNumber, String token, String msisdn, String chatBoxId) {
        return mMIEngine.orderDataPassUrl(path, aia, packId, billingFirstName, billingLastName, billingEmail, billingPhoneNumber, token, msisdn, chatBoxId);
    }

    public Observable roamingOrderDataPassBatch(String path, String roamingData, String roamingSMS, String roamingSMSOLx, String roamingVoice, List<String> body, String msisdn) {
        return mMIEngine.roamingOrderDataPassBatch(path, roamingData, roamingSMS, roamingSMSOLx, roamingVoice, body, msisdn);
    }

    /**
     * Calls getRoamingAiaUrl on the engine; the public name drops the get prefix.
     */
    public Observable roamingAiaUrl(String path, String query) {
        return mMIEngine.getRoamingAiaUrl(path, query);
    }
}
