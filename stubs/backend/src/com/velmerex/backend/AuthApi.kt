// Stand-in for the app's REST back end: settings, OTP codes, sign-up, log-in (customer and courier), password reset,
// profile, language and FCM tokens.
package com.velmerex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class AuthApi(private val store: Store) {
    /** Phones whose OTP passed check-otp: digits -> time, for a following profile phone change. */
    private val checkedPhones = LinkedHashMap<String, Long>()

    fun routes(): List<Route> = listOf(
        Route("GET", "/api/settings", Access.PUBLIC, ::settings),
        Route("POST", "/api/customer/send-otp", Access.PUBLIC, ::sendOtp),
        Route("POST", "/api/customer/check-otp", Access.PUBLIC, ::checkOtp),
        Route("POST", "/api/customer/verify-otp", Access.PUBLIC, ::verifyOtp),
        Route("POST", "/api/profile/confirm-phone-number-changes", Access.USER, ::confirmPhoneChange),
        Route("POST", "/api/customer/register", Access.PUBLIC, ::register),
        Route("POST", "/api/customer/login", Access.PUBLIC) { login(it, Role.CUSTOMER) },
        Route("POST", "/api/driver/login", Access.PUBLIC) { login(it, Role.DRIVER) },
        Route("POST", "/api/customer/google/login", Access.PUBLIC, ::googleLogin),
        Route("POST", "/api/customer/forgot-password", Access.PUBLIC) { forgot(it, Role.CUSTOMER) },
        Route("POST", "/api/driver/forgot-password", Access.PUBLIC) { forgot(it, Role.DRIVER) },
        Route("POST", "/api/customer/reset-password", Access.PUBLIC) { reset(it, Role.CUSTOMER) },
        Route("POST", "/api/driver/reset-password", Access.PUBLIC) { reset(it, Role.DRIVER) },
        Route("GET", "/api/profile/show", Access.USER) { ok(profile(it.me(), it.locale)) },
        Route("PUT", "/api/profile/update", Access.USER, ::updateProfile),
        Route("PUT", "/api/profile/password-update", Access.USER, ::updatePassword),
        Route("PUT", "/api/profile/set-language", Access.USER, ::setLanguage),
        Route("DELETE", "/api/profile", Access.USER, ::deleteProfile),
        Route("POST", "/api/profile/fcm-tokens", Access.USER, ::fcmToken),
    )

    private fun settings(req: Req): Any {
        val data = localize(store.settings, req.locale, store)!!.asJsonObject
        val translations = JsonArray()
        for ((key, byLocale) in store.translations.entrySet()) {
            for ((locale, value) in byLocale.asJsonObject.entrySet()) {
                translations.add(JsonObject().apply {
                    addProperty("key", key); addProperty("value", value.asString); addProperty("locale", locale)
                })
            }
        }
        data.add("translations", translations)
        data.add("languages", store.languages)
        return ok(data)
    }

    // --- OTP ---
    private fun sendOtp(req: Req): Any {
        Validator(store, req).required("phone").check()
        val phone = req.str("phone")!!.trim()
        if (Store.digits(phone).length < 9) throw invalidField(store, req, "phone", "validation.phone")
        store.newOtp(phone)
        return ok(null, store.message("otp.sent", req.locale))
    }

    /** The last code sent to the phone, if it matches and is under 10 minutes old. */
    private fun validOtp(req: Req): Otp? {
        Validator(store, req).required("phone", "otp_code").check()
        val d = Store.digits(req.str("phone"))
        val otp = store.otps.lastOrNull { Store.samePhone(it.phone, d) }
        if (otp == null || otp.code != req.str("otp_code")!!.trim() || System.currentTimeMillis() - otp.createdAt > 10 * 60_000) {
            throw invalidField(store, req, "otp_code", "otp.invalid")
        }
        return otp
    }

    private fun checkOtp(req: Req): Any {
        validOtp(req)
        checkedPhones[Store.digits(req.str("phone"))] = System.currentTimeMillis()
        return ok(null, store.message("otp.valid", req.locale))
    }

    private fun verifyOtp(req: Req): Any {
        val otp = validOtp(req)!!
        val user = store.userByPhone(req.str("phone"))
            ?: throw invalidField(store, req, "phone", "auth.no_phone")
        store.otps.remove(otp)
        return ok(mapOf("token" to store.issueToken(user)), store.message("auth.logged_in", req.locale))
    }

    private fun confirmPhoneChange(req: Req): Any {
        val otp = validOtp(req)!!
        val phone = req.str("phone")!!.trim()
        val other = store.userByPhone(phone)
        if (other != null && other.id != req.me().id) throw invalidField(store, req, "phone", "validation.unique")
        store.otps.remove(otp)
        req.me().phone = phone
        return ok(null, store.message("profile.updated", req.locale))
    }

    // --- sign-up and log-in ---
    private fun register(req: Req): Any {
        val v = Validator(store, req).required("name", "email", "password", "phone", "otp_code")
            .email("email").min("password", 8).confirmed("password")
        if (store.userByEmail(req.str("email")) != null) v.add("email", "validation.unique")
        if (store.userByPhone(req.str("phone")) != null) v.add("phone", "validation.unique")
        v.check()
        val otp = validOtp(req)!!
        val addressJson = req.el("address")?.takeIf { it.isJsonObject }?.asJsonObject
        if (addressJson != null) ShopApi.checkCity(store, req, addressJson)
        store.otps.remove(otp)
        val user = User(store.newId(), Role.CUSTOMER, req.str("name")!!.trim(), req.str("email")!!.trim(),
            req.str("phone")!!.trim(), req.str("password"),
            languageId = store.languageByCode(req.locale)?.get("id")?.asInt)
        store.users.add(user)
        if (addressJson != null) ShopApi.saveAddress(store, user, null, addressJson, forceActive = true)
        BackendServer.log("registered customer #${user.id} ${user.email}")
        return ok(mapOf("token" to store.issueToken(user)), store.message("auth.registered", req.locale))
    }

    private fun login(req: Req, role: Role): Any {
        Validator(store, req).required("email", "password").email("email").check()
        val user = store.userByEmail(req.str("email"), role)
        if (user == null || user.password != req.str("password")) throw invalidField(store, req, "email", "auth.failed")
        return ok(mapOf("token" to store.issueToken(user)), store.message("auth.logged_in", req.locale))
    }

    private fun googleLogin(req: Req): Any {
        Validator(store, req).required("token").check()
        // Google's token can't be verified here, so every Google sign-in is refused.
        throw invalidField(store, req, "token", "auth.google")
    }

    // --- password reset ---
    private fun forgot(req: Req, role: Role): Any {
        Validator(store, req).required("email").email("email").check()
        val email = req.str("email")!!.trim()
        store.userByEmail(email, role) ?: throw invalidField(store, req, "email", "auth.no_email")
        val code = (0 until 4).joinToString("") { (0..9).random().toString() }
        store.resetCodes.add(ResetCode(email, code, role))
        BackendServer.log("mail to $email: your password reset code is $code")
        return ok(null, store.message("password.code_sent", req.locale))
    }

    private fun reset(req: Req, role: Role): Any {
        Validator(store, req).required("email", "password", "otp_code").email("email").min("password", 8)
            .confirmed("password").check()
        val email = req.str("email")!!.trim()
        val user = store.userByEmail(email, role) ?: throw invalidField(store, req, "email", "auth.no_email")
        val code = store.resetCodes.lastOrNull { it.email.equals(email, true) && it.role == role }
        if (code == null || code.code != req.str("otp_code")!!.trim()) throw invalidField(store, req, "otp_code", "otp.invalid")
        store.resetCodes.remove(code)
        user.password = req.str("password")
        store.tokens.entries.removeIf { it.value == user.id }
        return ok(null, store.message("password.reset", req.locale))
    }

    // --- profile ---
    fun profile(u: User, locale: String): Map<String, Any?> = linkedMapOf(
        "id" to u.id,
        "name" to u.name,
        "email" to u.email,
        "phone" to u.phone,
        "photo" to u.avatar,
        "role" to if (u.role == Role.DRIVER) 5 else 6,
        "role_name" to if (u.role == Role.DRIVER) "driver" else "customer",
        "is_subscriber" to u.isSubscriber,
        "manager_phone" to store.managerPhone,
        "gcp_key" to store.settings.str("gcp_key"),
        "language" to store.language(u.languageId),
        "driver_location" to if (u.role == Role.DRIVER) linkedMapOf(
            "duration" to u.returnDuration, "in_place_at" to u.inPlaceAt,
            "latitude" to store.positions[u.id]?.latitude, "longitude" to store.positions[u.id]?.longitude,
        ) else null,
        "created_at" to u.createdAt,
    )

    private fun updateProfile(req: Req): Any {
        val u = req.me()
        val v = Validator(store, req).email("email")
        val email = req.str("email")?.trim()?.ifEmpty { null }
        val phone = req.str("phone")?.trim()?.ifEmpty { null }
        if (email != null && store.users.any { it.id != u.id && it.email.equals(email, true) }) v.add("email", "validation.unique")
        if (phone != null && !Store.samePhone(u.phone, Store.digits(phone))) {
            val other = store.userByPhone(phone)
            if (other != null && other.id != u.id) v.add("phone", "validation.unique")
            val checked = checkedPhones.entries.firstOrNull { Store.samePhone(phone, it.key) }
            if (checked == null || System.currentTimeMillis() - checked.value > 30 * 60_000) v.add("phone", "otp.phone_unconfirmed")
        }
        v.check()
        req.str("name")?.trim()?.ifEmpty { null }?.let { u.name = it }
        email?.let { u.email = it }
        if (phone != null && !Store.samePhone(u.phone, Store.digits(phone))) {
            u.phone = phone
            checkedPhones.keys.removeIf { Store.samePhone(phone, it) }
        }
        req.str("fcm_token")?.trim()?.ifEmpty { null }?.let { t ->
            if (u.fcmTokens.none { it.token == t }) u.fcmTokens.add(FcmToken(t, "android"))
        }
        if (req.int("remove_avatar") == 1 || req.bool("remove_avatar") == true) u.avatar = null
        return ok(profile(u, req.locale), store.message("profile.updated", req.locale))
    }

    private fun updatePassword(req: Req): Any {
        val u = req.me()
        val v = Validator(store, req).required("current_password", "password").min("password", 8).confirmed("password")
        if (!req.str("current_password").isNullOrEmpty() && req.str("current_password") != u.password) {
            v.add("current_password", "password.current")
        }
        v.check()
        u.password = req.str("password")
        return ok(profile(u, req.locale), store.message("password.updated", req.locale))
    }

    private fun setLanguage(req: Req): Any {
        Validator(store, req).required("lang").integer("lang").check()
        val lang = store.language(req.int("lang")) ?: throw invalidField(store, req, "lang", "validation.exists")
        req.me().languageId = lang.get("id").asInt
        return ok(null, store.message("profile.updated", lang.get("code").asString))
    }

    private fun deleteProfile(req: Req): Any {
        val u = req.me()
        store.users.remove(u)
        store.tokens.entries.removeIf { it.value == u.id }
        store.addresses.removeIf { it.userId == u.id }
        store.carts.removeIf { it.userId == u.id }
        store.paymentMethods.removeIf { it.userId == u.id }
        store.schedules.filter { it.customerId == u.id }.forEach { it.isActive = 0 }
        BackendServer.log("deleted user #${u.id}")
        return ok(null, store.message("profile.deleted", req.locale))
    }

    private fun fcmToken(req: Req): Any {
        Validator(store, req).required("token").check()
        val u = req.me()
        val t = req.str("token")!!.trim()
        u.fcmTokens.removeIf { it.token == t }
        u.fcmTokens.add(FcmToken(t, req.str("type") ?: "android"))
        return ok(null, store.message("fcm.saved", req.locale))
    }
}
