/*
 * Sends issue-report cases and case lookups, and fetches an activity-history redirection URL, each
 * by wrapping a request in RetrofitRevampWrapper and returning its Observable. Two families sit
 * side by side. createCase and getCases use v4.0 paths, and createCase takes its number from the
 * account manager. The MMB methods use v1.0 paths and read "session_msisdn" and
 * "session_accountNo" from mAccountSyncManager. No state is kept between calls.
 */
package com.selmezo.mymaxis.lib.logic

import android.content.Context
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.reportissue.CaseMMB
import com.selmezo.mymaxis.lib.data.model.api.reportissue.CreateCaseRequestBody
import com.selmezo.mymaxis.lib.data.model.api.reportissue.DescriptionAttribute
import com.selmezo.mymaxis.lib.data.model.api.reportissue.GetCasesRequest
import com.selmezo.mymaxis.lib.`object`.IssueType
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper
import com.selmezo.mymaxis.lib.rest.`object`.request.GeneralServerRequestMessage
import rx.Observable
import java.util.ArrayList
import java.util.Calendar

class ReportIssueEngine (context: Context) : BaseEngine(context) {

    fun createCase(descAttrs: ArrayList<DescriptionAttribute>): Observable<*> {
        // The !! throws if no current number is stored, so this method needs an active account
        // before it is called.
        val currentMsisdnEscapeHotlink: String = mSharedPreferenceHelper.accountManager.currentMsisdnEscapeHotlink!!
        // Only the two numbers and the description attributes are set; the other fields keep their defaults
        val request = CreateCaseRequestBody(
            idValue = currentMsisdnEscapeHotlink,
            msisdn = currentMsisdnEscapeHotlink,
            descriptionAttributes = descAttrs)
        val path = "https://api-digital.carrier.example:443/prod/api/v4.0/case"
        val httpMethod = 3
        return RetrofitRevampWrapper<CreateCaseRequestBody>(
            request as CreateCaseRequestBody?,
            path,
            context,
            httpMethod,
            mSharedPreferenceUtil
        ).performRequest()
    }

    fun createCaseMMB(descAttrs: ArrayList<DescriptionAttribute>, issueType: IssueType): Observable<*> {
        // Both values may be null and are passed to CaseMMB unchecked, with the number filling its
        // first two arguments.
        val msisdn: String? = mAccountSyncManager.getUserDataAsString("session_msisdn")
        val accountNo: String? = mAccountSyncManager.getUserDataAsString("session_accountNo")
        val request = CaseMMB(
            msisdn,
            msisdn,
            accountNo,
            descAttrs,
            issueType)
        val path = "https://api-digital.carrier.example:443/prod/api/v1.0/case"
        val httpMethod = 3
        return RetrofitRevampWrapper<CaseMMB>(
            request,
            path,
            context,
            httpMethod,
            mSharedPreferenceUtil
        ).performRequest()
    }

    fun getCases(): Observable<*> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        val path = "https://api-digital.carrier.example:443/prod/api/v4.0/case"
        val httpMethod = 1
        return RetrofitRevampWrapper<GeneralServerRequestMessage>(
            request,
            path,
            context,
            httpMethod,
            mSharedPreferenceUtil
        ).performRequest()
    }

    /**
     * Asks for the cases of the last two months by attaching a GetCasesRequest as holderOfData on
     * a builder-made message. No method code is passed.
     */
    fun getMMBCases(): Observable<*> {
        val msisdn: String? = mAccountSyncManager.getUserDataAsString("session_msisdn")
        val calendar: Calendar = Calendar.getInstance()
        // The end date must be formatted before calendar.add below, because add changes this same
        // Calendar in place.
        val endDate: String? = mDateUtil.convertDateToStringInLocalTimeZone(calendar.time, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        // Calendar clamps the day of the month. A run on the 31st of a month whose month two back
        // has only 30 days therefore starts on the 30th.
        calendar.add(Calendar.MONTH, -2)
        val startDate = mDateUtil.convertDateToStringInLocalTimeZone(calendar.time, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        // Each of the three !! throws if the number is missing or a date could not be formatted.
        val getCasesRequest = GetCasesRequest(msisdn!!, startDate!!, endDate!!)
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        request.holderOfData = getCasesRequest
        val path = "https://api-digital.carrier.example:443/prod/api/v1.0/case/getcases"
        return RetrofitRevampWrapper<GeneralServerRequestMessage>(
            request,
            path,
            context,
            mSharedPreferenceUtil
        ).performRequest()
    }

    fun getActivityHistoryRedirectionUrl() : Observable<BaseUrlResponse> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        val path = "https://api-digital.carrier.example:443/prod/api/v1.0/urlredirection/selfserve/activityhistory/url"
        // The cast only changes the static type. Whether the items really are BaseUrlResponse is
        // checked only when a subscriber uses them.
        return RetrofitRevampWrapper<GeneralServerRequestMessage>(
            request,
            path,
            context,
            mSharedPreferenceUtil
        ).performRequest() as Observable<BaseUrlResponse>
    }
}
