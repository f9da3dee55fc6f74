/*
 * Response models for a device list: DeviceListResponse wraps a nullable list of RegisteredDevice
 * entries, each carrying nullable registration time, cooling-period countdown and brand, model and
 * uuid fields.
 */
package com.selmezo.mymaxis.model.device

import androidx.annotation.Keep

object Device {
    data class RegisteredDevice(
        val registrationTime: String?,
        val registrationDate: String?,
        val coolingHoursRemaining: Int?,
        val coolingMinutesRemaining: Int?,
        val coolingEndsAt: String?,
        val registrationDateFormatted: String?,
        val coolingPeriod: Boolean?,
        val brand: String?,
        val model: String?,
        val uuid: String?
    )

    @Keep
    data class DeviceListResponse(
        val responseData: List<RegisteredDevice>?
    )
}
