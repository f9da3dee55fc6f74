/*
 * Stores eSim settings and per-number records as Gson JSON strings in the two preference files
 * provided by SharedPrefsStore. The configuration and checklist are written together to the
 * ordinary file. They are parsed again on every getter call, with defaults when absent. TAC
 * request expiries, statuses and local install flags live in the permanent file, as lists or a map
 * keyed by msisdn or registration id. Each update reads the whole collection, replaces the
 * matching entry and commits synchronously.
 */
package esim

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.model.esim.CheckList
import com.selmezo.mymaxis.model.esim.ESimCheckItem
import com.selmezo.mymaxis.model.esim.ESimConfiguration
import com.selmezo.mymaxis.model.esim.ESimPolling
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.ESimTacRequest
import java.time.LocalDateTime

internal class ESimPreferences(context: Context) : SharedPrefsStore(context) {

    /**
     * These subclasses keep the generic arguments at runtime, so Gson builds typed lists, maps and
     * models rather than untyped structures.
     */
    private class TacRequestListToken : TypeToken<List<ESimTacRequest>>()
    private class ESimStatusListToken : TypeToken<List<ESimStatus>>()
    private class LocalInstallFlagMapToken : TypeToken<Map<String, Boolean>>()
    private class CheckListToken : TypeToken<CheckList>()
    private class ConfigurationToken : TypeToken<ESimConfiguration>()

    /**
     * Parses again on each call with no cache, so every getter sees the latest
     * saveChecklistAndConfig; returns null when nothing is saved.
     */
    private fun loadConfiguration(): ESimConfiguration? {
        val json = prefs().getString("esim_configuration", null) ?: return null
        return Gson().fromJson(json, ConfigurationToken().type)
    }

    /**
     * Falls back to 300 seconds when either the configuration or its tacDuration is missing.
     */
    private fun tacDurationSeconds(): Long = loadConfiguration()?.tacDuration?.toLong() ?: 300L

    fun isShowEnabled(): Boolean = loadConfiguration()?.isShow ?: false

    fun allowsShareline(): Boolean = loadConfiguration()?.allowShareline ?: false

    /**
     * languageFlag is "1" for English and "0" otherwise, so the URL lookups use those keys; a
     * missing entry gives null.
     */
    fun getFaqUrl(): String? = loadConfiguration()?.faqURL?.get(languageFlag)

    fun getActivationFailedUrl(): String? = loadConfiguration()?.activationFailedURL?.get(languageFlag)

    fun getDeleteCacheOpts(): List<String> = loadConfiguration()?.deleteCacheOpt ?: emptyList()

    /**
     * Returns a default-constructed ESimPolling instead of null when no configuration is stored.
     */
    fun getPolling(): ESimPolling =
        loadConfiguration()?.polling ?: ESimPolling()

    /**
     * Returns null when nothing is stored and when the parsed CheckList is null.
     */
    fun getChecklist(): List<ESimCheckItem>? {
        val json = prefs().getString("esim_checklist", null) ?: return null
        Log.e("ESimSP", json)
        return Gson().fromJson<CheckList>(json, CheckListToken().type)?.checklist
    }

    /**
     * Both strings are stored as given in one synchronous commit, so the checklist and
     * configuration change together.
     */
    fun saveChecklistAndConfig(checkListJson: String, esimConfigurationJson: String) {
        editor()
            .putString("esim_checklist", checkListJson)
            .putString("esim_configuration", esimConfigurationJson)
            .commit()
    }

    fun setAcquisitionMsisdn(msisdn: String) {
        editor().putString("esimStatusAcquisition", msisdn).commit()
    }

    fun getAcquisitionMsisdn(): String? = prefs().getString("esimStatusAcquisition", null)

    /**
     * Putting null removes the key, so getAcquisitionMsisdn then returns null.
     */
    fun clearAcquisition() {
        editor().putString("esimStatusAcquisition", null).commit()
    }

    /**
     * A missing key and JSON that parses to null both give an empty list.
     */
    private fun loadTacRequests(): List<ESimTacRequest> {
        val json = permanentPrefs().getString("esimTacExpiries", null) ?: return emptyList()
        return Gson().fromJson<List<ESimTacRequest>>(json, TacRequestListToken().type) ?: emptyList()
    }

    fun findTacRequest(msisdn: String): ESimTacRequest? = loadTacRequests().firstOrNull { it.msisdn == msisdn }

    /**
     * Writes a new expiry only when this msisdn has none or its expiry has passed. Example: with
     * tacDuration 300 and no entry, expiry becomes now plus five minutes.
     */
    fun requestTacIfNeeded(msisdn: String) {
        val existing = findTacRequest(msisdn)
        // LocalDateTime.parse reads the ISO text written by toString below; a stored expiry in
        // another format throws.
        val needsNewTac = existing == null || LocalDateTime.now().isAfter(LocalDateTime.parse(existing.expiry))
        if (!needsNewTac) return

        // Every old entry for this msisdn is dropped before the add, so this number ends with
        // exactly one entry.
        val current = loadTacRequests().toMutableList()
        current.removeAll { it.msisdn == msisdn }
        val e = permanentEditor()
        val expiry = LocalDateTime.now().plusSeconds(tacDurationSeconds()).toString()
        current.add(ESimTacRequest(msisdn, expiry))
        e.putString("esimTacExpiries", toJson(current))
            .commit()
    }

    /**
     * Removes only the first matching entry and rewrites the list even when nothing matched.
     */
    fun removeTacRequest(msisdn: String) {
        val updated = loadTacRequests().toMutableList()
        updated.firstOrNull { it.msisdn == msisdn }?.let { updated.remove(it) }
        permanentEditor()
            .putString("esimTacExpiries", toJson(updated))
            .commit()
    }

    private fun loadStatuses(): List<ESimStatus> {
        val json = permanentPrefs().getString("esimStatuses", null) ?: return emptyList()
        return Gson().fromJson<List<ESimStatus>>(json, ESimStatusListToken().type) ?: emptyList()
    }

    /**
     * Removes any status with the same msisdn and then appends the new one, so an updated status
     * moves to the end of the list.
     */
    fun updateStatus(status: ESimStatus) {
        val current = loadStatuses().toMutableList()
        current.firstOrNull { it.msisdn == status.msisdn }?.let { current.remove(it) }
        current.add(status)
        permanentEditor().putString("esimStatuses", toJson(current)).commit()
    }

    fun removeStatus(msisdn: String) {
        val current = loadStatuses().toMutableList()
        current.firstOrNull { it.msisdn == msisdn }?.let { current.remove(it) }
        permanentEditor().putString("esimStatuses", toJson(current)).commit()
    }

    fun findStatus(msisdn: String): ESimStatus? = loadStatuses().firstOrNull { it.msisdn == msisdn }

    /**
     * Returns the first status whose eSimRegId matches, or null when none does.
     */
    fun findStatusByRegId(regId: String): ESimStatus? = loadStatuses().firstOrNull { it.eSimRegId == regId }

    private fun loadLocalInstallFlags(): Map<String, Boolean> {
        val json = permanentPrefs().getString("esimLocalInstallFlag", null) ?: return emptyMap()
        return Gson().fromJson<Map<String, Boolean>>(json, LocalInstallFlagMapToken().type) ?: emptyMap()
    }

    /**
     * Sets the flag to true and saves the whole map again.
     */
    fun markLocalInstalled(regId: String) {
        val flags = loadLocalInstallFlags().toMutableMap()
        flags[regId] = true
        permanentEditor().putString("esimLocalInstallFlag", toJson(flags)).commit()
    }
}
