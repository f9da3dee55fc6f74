package app.event

/**
 * Posted (sticky) on the EventBus after a payment, purchase or bill download; the base activities
 * turn it into a survey analytics event named after its type, with the channel (if any) as extra.
 */
class PaymentEvent(val eventType: String, val channel: String?) {

    val eventName: String
        get() = eventType

    val extras: HashMap<String, String>?
        get() = channel?.let { hashMapOf("channel" to it) }
}
