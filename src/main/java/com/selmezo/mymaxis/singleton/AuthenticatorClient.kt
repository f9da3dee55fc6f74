package com.selmezo.mymaxis.singleton

import android.content.Context
import org.forgerock.android.auth.FRAClient
import org.forgerock.android.auth.FRAListener
import org.forgerock.android.auth.Mechanism

/**
 * The app's one authenticator (FRA) client: registers the mechanism of a QR-code URI and removes
 * the ones registered before.
 */
class AuthenticatorClient private constructor(private val client: FRAClient) {

    fun createMechanism(url: String, onSuccess: (Mechanism) -> Unit, onFailure: (Exception) -> Unit) {
        client.createMechanismFromUri(url, object : FRAListener<Mechanism> {
            override fun onSuccess(result: Mechanism) = onSuccess.invoke(result)
            override fun onException(e: Exception) = onFailure.invoke(e)
        })
    }

    /** Removes every stored account and with it its mechanisms. */
    fun removeMechanisms() {
        client.allAccounts.forEach { client.removeAccount(it) }
    }

    companion object {
        private var instance: AuthenticatorClient? = null

        /** Starts the client once; later calls return the same one. */
        fun init(context: Context): AuthenticatorClient =
            instance ?: AuthenticatorClient(FRAClient.builder().withContext(context.applicationContext).start())
                .also { instance = it }

        fun get(): AuthenticatorClient? = instance
    }
}
