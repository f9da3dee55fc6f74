/*
 * Holds the state of a document capture flow as LiveData: busy and idle flags, face, portrait and
 * up to four page bitmaps, and session, document type and identity fields. The page bitmaps sit in
 * private fields reached only by index. Locale and language come from two different places:
 * getDocumentType reads the locale from LocaleSettings, while getLanguage reads this model's own
 * language value.
 */
package valvono

import com.selmezo.mymaxis.R

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import java.util.Locale

class DocumentViewModel : ViewModel() {

    val processing = MutableLiveData(false)
    val idle = MutableLiveData(false)

    val faceImage = MutableLiveData<Bitmap?>(null)
    val portraitImage = MutableLiveData<Bitmap?>(null)

    private val pageOneImage = MutableLiveData<Bitmap?>(null)
    private val pageTwoImage = MutableLiveData<Bitmap?>(null)
    private val pageThreeImage = MutableLiveData<Bitmap?>(null)
    private val pageFourImage = MutableLiveData<Bitmap?>(null)

    val sessionId = MutableLiveData<String>()

    val docType = MutableLiveData<String>()
    val id = MutableLiveData<String>()
    val fullName = MutableLiveData<String>()
    val idNo = MutableLiveData<String>()

    /**
     * A plain field, not LiveData, so a change is not observable. It is read only through
     * getVerifiedLabel.
     */
    private var verified: Boolean? = null

    private val language = MutableLiveData("en")

    var didStartWithSession = false
        private set

    fun startProcessing() {
        processing.value = true
    }

    fun stopProcessing() {
        processing.value = false
    }

    // Picks the id matching the selected document type and the current locale
    fun getDocumentType(): Int = when (Pair(docType.value, LocaleSettings.getCurrentLocale()!!)) {
        // Pair equality compares the type string and the Locale by value. An unset docType or any
        // other locale falls through to the English MyKad resource, and a null current locale
        // makes the !! above throw.
        Pair("Passport", Locale.ENGLISH) -> R.raw.passport_en
        Pair("Passport", Locale.SIMPLIFIED_CHINESE) -> R.raw.passport_zh
        Pair("Passport", Locale("ms")) -> R.raw.passport_ms

        Pair("MyKad", Locale.ENGLISH) -> R.raw.mykad_en
        Pair("MyKad", Locale.SIMPLIFIED_CHINESE) -> R.raw.mykad_zh
        Pair("MyKad", Locale("ms")) -> R.raw.mykad_ms

        else -> R.raw.mykad_en
    }

    companion object BooleanText {
        fun toYesNo(value: Boolean?): String {
            return when (value) {
                true -> "yes"
                false -> "no"
                null -> "n/a"
            }
        }

        /**
         * Lowercasing with Locale.US keeps parsing independent of the device locale. For example,
         * " TRUE " gives true, "0" gives false, and null or "yes" gives null.
         */
        fun parseBoolean(raw: String?): Boolean? {
            return when (raw?.trim()?.lowercase(Locale.US)) {
                "1", "true" -> true
                "0", "false" -> false
                else -> null
            }
        }
    }

    fun setId(id: String) {
        this.id.value = id
    }

    fun setDocType(docType: String) {
        this.docType.value = docType
    }

    fun setFaceImage(bitmap: Bitmap?) {
        this.faceImage.value = bitmap
    }

    /**
     * Any index outside 0..3 gets a new LiveData that nothing else holds, so setPageImage never
     * updates it.
     */
    fun getPageImage(index: Int): MutableLiveData<Bitmap?> = when (index) {
        0 -> pageOneImage
        1 -> pageTwoImage
        2 -> pageThreeImage
        3 -> pageFourImage
        else -> MutableLiveData(null)
    }

    fun setPageImage(index: Int, image: Bitmap?) {
        // Indices outside 0..3 are silently ignored.
        when (index) {
            0 -> pageOneImage.value = image
            1 -> pageTwoImage.value = image
            2 -> pageThreeImage.value = image
            3 -> pageFourImage.value = image
        }
    }

    fun setFullName(fullName: String) {
        this.fullName.value = fullName
    }

    fun setIdNo(idNo: String) {
        this.idNo.value = idNo
    }

    fun setVerified(value: Boolean?) {
        verified = value
    }

    fun getVerifiedLabel(): String {
        return BooleanText.toYesNo(verified)
    }

    fun setLanguage(value: String) {
        language.value = value
    }

    /**
     * didStartWithSession can only be changed here, together with the session id.
     */
    fun startSession(id: String, didStartWithSession: Boolean) {
        this.sessionId.value = id
        this.didStartWithSession = didStartWithSession
    }

    fun isIdle(): Boolean {
        // True only when idle holds exactly false, which is its initial value. Both true and null
        // give false.
        return idle.value == false
    }

    fun hasPageImage(): Boolean {
        // True if any one of the four page slots holds a bitmap.
        return pageOneImage.value != null || pageTwoImage.value != null || pageThreeImage.value != null || pageFourImage.value != null
    }

    fun getLanguage(): String {
        // Falls back to "en" if the value was ever set to null.
        return language.value ?: "en"
    }
}
