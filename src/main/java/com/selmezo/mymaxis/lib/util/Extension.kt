/*
 * Extension functions over lists of TokenAccount that look up subscriptions, account numbers and
 * flags by msisdn, by main-line status or by principle type. There is also a reader for a response
 * header. Each lookup walks accounts in list order and then each account's subscriptions in order,
 * so "first" means the earliest account and then the earliest subscription inside it.
 * TokenDetails.store writes a login result into SharedPreferencesHelper. On a first login it also
 * picks a login type and a session line, using mainLineSubscription, then
 * firstPrincipleSubscription, then firstSubscription in that order.
 */
package com.selmezo.mymaxis.lib.util

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenDetails
import retrofit2.Response

/**
 * A null receiver or no match gives null. If the same msisdn appears under several accounts, the
 * earliest account wins.
 */
fun List<TokenAccount>?.findTokenAccountSubscription(msisdn: String): TokenAccountSubscription? {
    if (this != null) {
        val tokenAccountSubscription = this.flatMap { it.subscriptions }.firstOrNull { it.msisdn == msisdn }
        return tokenAccountSubscription
    }
    return null
}

/**
 * The comparison with true makes a null isMainLine count as not main line, and an empty list
 * returns false.
 */
fun List<TokenAccount>.isMainLineAvailable(): Boolean {
    val mainMsisdn = this.flatMap { it.subscriptions }.firstOrNull { it.isMainLine == true }
    mainMsisdn?.let {
        return true
    }
    return false
}

/**
 * Returns the accountNo of the first account whose subscriptions list this msisdn. The result is
 * null when the list is null or no account holds the msisdn.
 */
fun List<TokenAccount>?.getAccountNoByMsisdn(msisdn: String?): String? {
    if (this != null) {
        val tokenAccountSubscription =
            this.firstOrNull { it.subscriptions.map { subscription -> subscription.msisdn }.contains(msisdn) }
        return tokenAccountSubscription?.accountNo
    }
    return null
}

val List<TokenAccount>.mainLineSubscription: TokenAccountSubscription?
    get() = this.flatMap { it.subscriptions }.firstOrNull { it.isMainLine == true }

// The account number is taken from the account that holds the first principle subscription.
val List<TokenAccount>.firstPrincipleSubscription: kotlin.Pair<String, TokenAccountSubscription?>
    get() {
        val account = this.firstOrNull { it.subscriptions.any { s -> s.isPrinciple() } }
        // When no subscription is principle, accountNo is an empty string and subscription is
        // null, so callers must test subscription rather than accountNo.
        val accountNo = account?.accountNo ?: ""
        val subscription = account?.subscriptions?.firstOrNull { it.isPrinciple() }
        return accountNo to subscription
    }

val List<TokenAccount>.firstSubscription: TokenAccountSubscription?
    get() = this.flatMap { it.subscriptions }.firstOrNull()

/**
 * A null list gives false, and any other shape gives true, except one account with exactly one
 * subscription. Only that case checks the type, and it compares with "Principle" case-sensitively.
 * So a lone subscription typed "principle" gives false here, while isPrinciple gives true. One
 * account with zero subscriptions gives true.
 */
fun List<TokenAccount>?.isLoggedInAsPrinciple(): Boolean {
    if (this != null) {
        if (this.size == 1) {
            if (this.first().subscriptions.size == 1) {
                val tTokenAccountSubscription = this.first().subscriptions.first()
                return tTokenAccountSubscription.type == "Principle"
            }
            return true
        } else {
            return true
        }

    }
    return false
}

fun List<TokenAccount>?.isHotlink(msisdn: String): Boolean {
    // The flag is read from the matching account, not the subscription. A null list or no match
    // gives false.
    return this?.firstOrNull { it.subscriptions.map { subscription -> subscription.msisdn }.contains(msisdn) }?.isHotlink ?: false
}

fun List<TokenAccount>?.firstSubscriptionByAccountNo(accountNo: String?): TokenAccountSubscription? {
    // The result is null when no account has this number or that account has no subscriptions.
    return this?.firstOrNull { it.accountNo == accountNo }?.subscriptions?.firstOrNull()
}

fun List<TokenAccount>?.getAccount(accountNo: String): TokenAccount? {
    return this?.firstOrNull { it.accountNo == accountNo }
}

val Response<*>?.getRequestId: String?
    get() = this?.headers()?.get("x-amzn-RequestId")

fun TokenDetails.store(sharedPreferencesHelper: SharedPreferencesHelper, isFirstTime: Boolean = false) {
    // This runs before any other write, on every call.
    sharedPreferencesHelper.accountManager.setAlreadyMigrateDID()
    val accounts = this.accounts
    val user = this.user
    sharedPreferencesHelper.setString("fid", user.uuid)
    sharedPreferencesHelper.accountManager.refreshToken = this.refreshToken
    sharedPreferencesHelper.accountManager.accessToken = this.accessToken
    sharedPreferencesHelper.accountManager.cookie = this.cookie
    sharedPreferencesHelper.setString("Email", user.email)
    sharedPreferencesHelper.setString("greetingName", user.name)
    sharedPreferencesHelper.setBoolean("isOlo", user.isOlo)
    sharedPreferencesHelper.setString("brand", user.brand)
    sharedPreferencesHelper.setString("customerId", user.customerId)
    // The fallbacks search only the first account, unlike mainLineSubscription, which spans all
    // accounts. If there is no account or subscription, "mainMsisdn" is not written. An empty but
    // non-null mainMsisdn is stored as is.
    user.mainMsisdn.let {
        if (it != null) {
            sharedPreferencesHelper.setString("mainMsisdn", it)
        } else {
            accounts.firstOrNull()?.subscriptions?.firstOrNull { s -> s.isMainLine == true }?.let { s ->
                sharedPreferencesHelper.setString("mainMsisdn", s.msisdn)
            } ?: kotlin.run {
                accounts.firstOrNull()?.subscriptions?.firstOrNull()?.let { s ->
                    sharedPreferencesHelper.setString("mainMsisdn", s.msisdn)
                }
            }
        }
    }
    // The order is a non-empty email, then a non-empty user mainMsisdn, then the first
    // subscription across all accounts. If all three are missing, neither key is written.
    if (!user.email.isNullOrEmpty()) {
        sharedPreferencesHelper.setString("accountEmail", user.email)
        sharedPreferencesHelper.accountManager.emailOrMsisdn = user.email
    } else if (!user.mainMsisdn.isNullOrEmpty()) {
        sharedPreferencesHelper.setString("accountEmail", user.mainMsisdn)
        sharedPreferencesHelper.accountManager.emailOrMsisdn = user.mainMsisdn
    } else {
        accounts.firstSubscription?.msisdn?.let {
            sharedPreferencesHelper.setString("accountEmail", it)
            sharedPreferencesHelper.accountManager.emailOrMsisdn = it
        }
    }

    // Runs whether or not isFirstTime.
    sharedPreferencesHelper.accountManager.setAccounts(accounts)

    // No accounts gives NO_ACCESS. One account with no subscriptions also gives NO_ACCESS. One
    // account with one subscription gives PRINCIPAL or SUPPLEMENTARY, from isPrinciple. Every
    // other case gives PRINCIPAL. For example, two accounts holding only supplementary lines still
    // give PRINCIPAL.
    if (isFirstTime) {
        if (accounts.isNotEmpty()) {
            if (accounts.size == 1) {
                val subscriptions = accounts.first().subscriptions

                if (subscriptions.isEmpty()) {
                    sharedPreferencesHelper.accountManager.save("session_loginType", "NO_ACCESS")
                } else if (subscriptions.size == 1) {
                    if (subscriptions.first().isPrinciple()) {
                        sharedPreferencesHelper.accountManager.save("session_loginType", "PRINCIPAL")
                    } else {
                        sharedPreferencesHelper.accountManager.save("session_loginType", "SUPPLEMENTARY")
                    }

                    // session_lob is saved only in the single-subscription case.
                    sharedPreferencesHelper.accountManager.save("session_lob", "POSTGSM")
                } else {
                    sharedPreferencesHelper.accountManager.save("session_loginType", "PRINCIPAL")
                }
            } else {
                sharedPreferencesHelper.accountManager.save("session_loginType", "PRINCIPAL")
            }
        } else {
            sharedPreferencesHelper.accountManager.save("session_loginType", "NO_ACCESS")
        }

        // Session line: the main line, else the first principle subscription (account number from
        // the account holding it), else the first subscription overall. If there is none, the session
        // keys are left unchanged.
        accounts.mainLineSubscription?.let {
            // In this branch and the last fallback, the account number is looked up by msisdn
            // through accountManager. The principle branch takes it from the pair instead.
            sharedPreferencesHelper.accountManager.save(
                "session_accountNo",
                sharedPreferencesHelper.accountManager.getAccountNoByMsisdn(it.msisdn)
            )
            sharedPreferencesHelper.accountManager.save("session_msisdn", it.msisdn)
            sharedPreferencesHelper.accountManager.save("session_nickname", it.nickname)
            sharedPreferencesHelper.accountManager.save("session_preferredno", it.msisdn)
            sharedPreferencesHelper.accountManager.save("session_rate_plan_name", it.planName)
        } ?: kotlin.run {
            val (accountNo, subscription) = accounts.firstPrincipleSubscription
            subscription?.let {
                sharedPreferencesHelper.accountManager.save("session_accountNo", accountNo)
                sharedPreferencesHelper.accountManager.save("session_msisdn", it.msisdn)
                sharedPreferencesHelper.accountManager.save("session_nickname", it.nickname)
                sharedPreferencesHelper.accountManager.save("session_preferredno", it.msisdn)
                sharedPreferencesHelper.accountManager.save("session_rate_plan_name", it.planName)
            } ?: kotlin.run {
                accounts.firstSubscription?.let {
                    sharedPreferencesHelper.accountManager.save(
                        "session_accountNo",
                        sharedPreferencesHelper.accountManager.getAccountNoByMsisdn(it.msisdn)
                    )
                    sharedPreferencesHelper.accountManager.save("session_msisdn", it.msisdn)
                    sharedPreferencesHelper.accountManager.save("session_nickname", it.nickname)
                    sharedPreferencesHelper.accountManager.save("session_preferredno", it.msisdn)
                    sharedPreferencesHelper.accountManager.save("session_rate_plan_name", it.planName)
                }
            }
        }
    }
}

/**
 * Sorts in place by each msisdn's position in the flattened account order, then returns the same
 * list. An msisdn not found has index -1, so it sorts first. For example, with order [A,B,C], the
 * list [C,X,A] becomes [X,A,C]. Equal keys keep their order because sortWith is stable, and lists
 * of size 0 or 1 are returned untouched.
 */
fun ArrayList<TokenAccountSubscription>.sortFavourites(accounts: List<TokenAccount>): java.util.ArrayList<TokenAccountSubscription> {
    val arrangement = accounts.map { it.subscriptions.map { subscription -> subscription.msisdn } }.flatten()
    if (this.size > 1) this.sortWith(Comparator { o1, o2 ->
        compareValues(
            arrangement.indexOf(o1.msisdn),
            arrangement.indexOf(o2.msisdn)
        )
    })
    return this
}

/**
 * A null type gives false, and the match ignores case.
 */
fun TokenAccountSubscription.isPrinciple(): Boolean = this.type?.equals(other = "Principle", ignoreCase = true) == true
