package config

/**
 * Settings of one encoder of the belledor recorder; [output] names where the muxed stream goes.
 */
class EncoderConfig(private val output: String) {
    fun output(): String = output
}
