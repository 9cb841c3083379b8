// Stand-in for the app's REST back end: shared helpers of the handlers (Laravel-style validation errors, envelopes,
// localised seed texts) and the list of every route.
package com.velmerex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

object Routes {
    fun all(server: BackendServer, store: Store): List<Route> =
        AuthApi(store).routes() + ShopApi(store).routes() + OrderApi(store).routes() + CourierApi(store).routes() +
            PayUApi(store).routes()
}

/** Collects field errors and answers 422 the way Laravel's validator does. */
class Validator(private val store: Store, private val req: Req) {
    val errors = LinkedHashMap<String, MutableList<String>>()

    fun add(field: String, key: String, vararg args: Pair<String, Any?>) {
        val text = store.message(key, req.locale, "attribute" to field.replace('_', ' '), *args)
        errors.getOrPut(field) { ArrayList() }.add(text)
    }

    fun required(vararg fields: String): Validator {
        for (f in fields) if (req.str(f).isNullOrBlank()) add(f, "validation.required")
        return this
    }

    fun email(field: String): Validator {
        val v = req.str(field)
        if (!v.isNullOrBlank() && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(v.trim())) add(field, "validation.email")
        return this
    }

    fun min(field: String, n: Int): Validator {
        val v = req.str(field)
        if (!v.isNullOrEmpty() && v.length < n) add(field, "validation.min", "min" to n)
        return this
    }

    fun confirmed(field: String): Validator {
        val v = req.str(field)
        if (!v.isNullOrEmpty() && v != req.str("${field}_confirmation")) add(field, "validation.confirmed")
        return this
    }

    fun integer(vararg fields: String): Validator {
        for (f in fields) {
            val v = req.str(f)
            if (!v.isNullOrBlank() && req.int(f) == null) add(f, "validation.integer")
        }
        return this
    }

    fun check() {
        if (errors.isEmpty()) return
        throw HttpError(422, invalid(errors))
    }

    companion object {
        fun invalid(errors: Map<String, List<String>>): Map<String, Any?> {
            val all = errors.values.flatten()
            val message = all.first() + if (all.size > 1) " (and ${all.size - 1} more error${if (all.size > 2) "s" else ""})" else ""
            return linkedMapOf("success" to false, "message" to message, "errors" to errors)
        }
    }
}

fun ok(data: Any? = null, message: String? = null): Map<String, Any?> =
    linkedMapOf("success" to true, "message" to message, "data" to data)

fun fail(status: Int, message: String, data: Any? = null): HttpError =
    HttpError(status, linkedMapOf("success" to false, "message" to message, "data" to data))

fun notFound(store: Store, req: Req): HttpError = HttpError(404, linkedMapOf("success" to false, "message" to store.message("not_found", req.locale)))

fun invalidField(store: Store, req: Req, field: String, key: String, vararg args: Pair<String, Any?>): HttpError =
    Validator(store, req).apply { add(field, key, *args) }.let { HttpError(422, Validator.invalid(it.errors)) }

/** A copy of a seed object for the given locale: every {"en": .., "pl": ..} object becomes its text. */
fun localize(e: JsonElement?, locale: String, store: Store): JsonElement? {
    if (e == null || e.isJsonNull) return e
    if (e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith("\$BASE/")) {
        return JsonPrimitive(store.baseUrl + e.asString.removePrefix("\$BASE/"))
    }
    if (e.isJsonArray) return JsonArray().also { out -> e.asJsonArray.forEach { out.add(localize(it, locale, store)) } }
    if (!e.isJsonObject) return e
    val o = e.asJsonObject
    val codes = store.languages.map { it.asJsonObject.get("code").asString }.toSet()
    if (o.size() > 0 && o.keySet().all { it in codes }) {
        return (o.get(locale) ?: o.get("en") ?: o.entrySet().first().value)
    }
    val out = JsonObject()
    for ((k, v) in o.entrySet()) out.add(k, localize(v, locale, store))
    return out
}

fun text(e: JsonElement?, locale: String, store: Store): String? =
    localize(e, locale, store)?.takeUnless { it.isJsonNull }?.asString

fun ints(e: JsonElement?): List<Int> = when {
    e == null || e.isJsonNull -> emptyList()
    e.isJsonArray -> e.asJsonArray.mapNotNull { runCatching { it.asInt }.getOrNull() }
    e.isJsonPrimitive -> e.asString.split(',').mapNotNull { it.trim().toIntOrNull() }
    else -> emptyList()
}

fun json(v: Any?): JsonElement = BackendServer.gson.toJsonTree(v)
fun prim(v: String?): JsonElement = if (v == null) com.google.gson.JsonNull.INSTANCE else JsonPrimitive(v)
