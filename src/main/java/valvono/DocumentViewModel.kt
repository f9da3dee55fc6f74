package valvono

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.b0_2
import java.util.Locale

class DocumentViewModel : ViewModel() {

    val processing = b0_2(false)
    val idle = b0_2(false)

    val faceImage = b0_2<Bitmap?>(null)
    val portraitImage = b0_2<Bitmap?>(null)

    private val pageOneImage = b0_2<Bitmap?>(null)
    private val pageTwoImage = b0_2<Bitmap?>(null)
    private val pageThreeImage = b0_2<Bitmap?>(null)
    private val pageFourImage = b0_2<Bitmap?>(null)

    val sessionId = b0_2<String>()

    val docType = b0_2<String>()
    val id = b0_2<String>()
    val fullName = b0_2<String>()
    val idNo = b0_2<String>()

    private var verified: Boolean? = null

    private val language = b0_2("en")

    var didStartWithSession = false
        private set

    fun startProcessing() {
        processing.q(true)
    }

    fun stopProcessing() {
        processing.q(false)
    }

    // Picks the id matching the selected document type and the current locale
    fun getDocumentType(): Int = when (Pair(docType.e(), LocaleSettings.getCurrentLocale()!!)) {
        // Locales match by equality, so a locale with a country, such as Locale("ms", "MY"), falls
        // through to mykad_en.
        Pair("Passport", Locale.ENGLISH) -> DocumentType.passport_en
        Pair("Passport", Locale.SIMPLIFIED_CHINESE) -> DocumentType.passport_zh
        Pair("Passport", Locale("ms")) -> DocumentType.passport_ms

        Pair("MyKad", Locale.ENGLISH) -> DocumentType.mykad_en
        Pair("MyKad", Locale.SIMPLIFIED_CHINESE) -> DocumentType.mykad_zh
        Pair("MyKad", Locale("ms")) -> DocumentType.mykad_ms

        else -> DocumentType.mykad_en
    }

    companion object BooleanText {
        /**
         * Null maps to "n/a", so an unknown result never reads as "no".
         */
        fun toYesNo(value: Boolean?): String {
            return when (value) {
                true -> "yes"
                false -> "no"
                null -> "n/a"
            }
        }

        /**
         * Lowercasing with Locale.US keeps "TRUE" matching under locales like Turkish; anything
         * else, including null or "yes", gives null.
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
        this.id.q(id)
    }

    fun setDocType(docType: String) {
        this.docType.q(docType)
    }

    fun setFaceImage(bitmap: Bitmap?) {
        this.faceImage.q(bitmap)
    }

    /**
     * Indices outside 0..3 get a new holder each call, shared with nothing, so later calls never
     * see values set on it.
     */
    fun getPageImage(index: Int): b0_2<Bitmap?> = when (index) {
        0 -> pageOneImage
        1 -> pageTwoImage
        2 -> pageThreeImage
        3 -> pageFourImage
        else -> b0_2(null)
    }

    /**
     * Indices outside 0..3 are ignored.
     */
    fun setPageImage(index: Int, image: Bitmap?) {
        when (index) {
            0 -> pageOneImage.q(image)
            1 -> pageTwoImage.q(image)
            2 -> pageThreeImage.q(image)
            3 -> pageFourImage.q(image)
        }
    }

    fun setFullName(fullName: String) {
        this.fullName.q(fullName)
    }

    fun setIdNo(idNo: String) {
        this.idNo.q(idNo)
    }

    fun setVerified(value: Boolean?) {
        verified = value
    }

    fun getVerifiedLabel(): String {
        return BooleanText.toYesNo(verified)
    }

    fun setLanguage(value: String) {
        language.q(value)
    }

    fun startSession(id: String, didStartWithSession: Boolean) {
        this.sessionId.q(id)
        this.didStartWithSession = didStartWithSession
    }

    fun isIdle(): Boolean {
        return idle.e() == false
    }

    /**
     * True when any of the four pages holds a bitmap.
     */
    fun hasPageImage(): Boolean {
        return pageOneImage.e() != null || pageTwoImage.e() != null || pageThreeImage.e() != null || pageFourImage.e() != null
    }

    fun getLanguage(): String {
        // Falls back to "en" when the holder has no value.
        return language.e() ?: "en"
    }
}
