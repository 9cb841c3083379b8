// Stand-in for the app's REST back end (the API behind api/ApiService.kt and koin/AppModule.2.kt): the JDK's own HTTP
// server, routing, request parsing, Bearer auth, Laravel-style errors and the start command.
package com.velmerex.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An answer other than 200: status and JSON body. */
class Reply(val status: Int, val body: Any?)

/** Thrown by handlers to answer with an error status. */
class HttpError(val status: Int, val body: Any?) : RuntimeException(body.toString())

enum class Access { PUBLIC, USER, CUSTOMER, DRIVER }

class Route(val method: String, template: String, val access: Access, val handler: (Req) -> Any?) {
    private val names = Regex("\\{([^}]+)}").findAll(template).map { it.groupValues[1] }.toList()
    private val regex = Regex("^" + template.trimEnd('/').replace(Regex("\\{[^}]+}"), "([^/]+)") + "/?$")
    fun match(path: String): Map<String, String>? {
        val m = regex.matchEntire(path) ?: return null
        return names.mapIndexed { i, n -> n to URLDecoder.decode(m.groupValues[i + 1], "UTF-8") }.toMap()
    }
}

/** One request: query, form and JSON input merged the way Laravel's input() reads them. */
class Req(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val headers: Map<String, String>,
    private val query: Map<String, String>,
    private val form: Map<String, String>,
    val json: JsonObject?,
    val locale: String,
    val token: String?,
    var user: User?,
) {
    fun has(name: String): Boolean = str(name) != null
    /**
     * A name present in both the query string and the body gets the query value here, whereas
     * Laravel's input() merges the body over the query, so there the body value wins.
     */
    fun str(name: String): String? {
        query[name]?.let { return it }
        form[name]?.let { return it }
        val e = json?.get(name) ?: return null
        return if (e.isJsonNull) null else if (e.isJsonPrimitive) e.asString else e.toString()
    }
    fun el(name: String): JsonElement? = json?.get(name)?.takeUnless { it.isJsonNull }
    fun int(name: String): Int? = str(name)?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
    fun bool(name: String): Boolean? = str(name)?.trim()?.lowercase()?.let { it == "1" || it == "true" || it == "on" || it == "yes" }
    fun param(name: String): String = params.getValue(name)
    fun me(): User = user!!
}

class BackendServer(private val requestedPort: Int = 0, seedFile: File? = null) {
    val store: Store = Store.load(seedFile)
    private lateinit var server: HttpServer
    private lateinit var front: FrontDoor
    private lateinit var pool: ExecutorService
    /** The public port (the front door: HTTP and the /wss WebSocket). */
    val port: Int get() = front.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    private val routes = ArrayList<Route>()
    private val webSocket = CourierSocket(store)

    init {
        Routes.all(this, store).forEach { routes.add(it) }
    }

    fun start(): BackendServer {
        pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        // The JDK server listens on a free loopback port behind the front door.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.executor = pool
        server.createContext("/") { ex -> handle(ex) }
        server.start()
        front = try {
            FrontDoor(requestedPort, server.address.port, webSocket, pool)
        } catch (e: Exception) {
            server.stop(0)
            pool.shutdownNow()
            throw e
        }
        front.start()
        store.baseUrl = baseUrl
        return this
    }

    fun stop() {
        front.stop()
        webSocket.closeAll()
        server.stop(0)
        pool.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        try {
            val reply = dispatch(ex)
            when (val body = reply.body) {
                is Html -> send(ex, reply.status, "text/html; charset=utf-8", body.text.toByteArray())
                is Bytes -> send(ex, reply.status, body.type, body.data)
                else -> send(ex, reply.status, "application/json", gson.toJson(body).toByteArray())
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            try {
                send(ex, 500, "application/json", gson.toJson(mapOf("message" to "Server Error")).toByteArray())
            } catch (_: Throwable) {
            }
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        // the front door serves one request per connection: clients must not keep it for another
        ex.responseHeaders.set("Connection", "close")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private fun dispatch(ex: HttpExchange): Reply {
        val method = ex.requestMethod.uppercase()
        // A doubled slash (base URL path plus a leading-slash route) reads as one.
        val path = ex.requestURI.rawPath.replace(Regex("/+"), "/")
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val query = parseUrlEncoded(ex.requestURI.rawQuery)
        val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val type = headers["content-type"] ?: ""
        var form: Map<String, String> = emptyMap()
        var json: JsonObject? = null
        if (raw.isNotBlank()) {
            if (type.contains("json") || raw.trimStart().startsWith("{")) {
                json = try {
                    JsonParser.parseString(raw).takeIf { it.isJsonObject }?.asJsonObject
                } catch (e: Exception) {
                    return Reply(400, mapOf("message" to "Malformed JSON body."))
                }
            } else if (type.contains("x-www-form-urlencoded")) {
                form = parseUrlEncoded(raw)
            }
        }
        val locale = store.locale(headers["accept-language"])
        val token = headers["authorization"]?.let { h ->
            if (h.startsWith("Bearer ", true)) h.substring(7).trim().ifEmpty { null } else null
        }
        val candidates = routes.mapNotNull { r -> r.match(path)?.let { r to it } }
        if (candidates.isEmpty()) {
            return Reply(404, mapOf("message" to "The route ${path.trimStart('/')} could not be found."))
        }
        val (route, params) = candidates.firstOrNull { it.first.method == method }
            ?: return Reply(405, mapOf("message" to "The $method method is not supported for route ${path.trimStart('/')}. Supported methods: ${candidates.joinToString(", ") { it.first.method }}."))
        log("$method $path${ex.requestURI.rawQuery?.let { "?$it" } ?: ""}")
        return synchronized(store) {
            val user = token?.let { store.userByToken(it) }
            val req = Req(method, path, params, headers, query, form, json, user?.let { store.localeOf(it, locale) } ?: locale, token, user)
            try {
                when (route.access) {
                    Access.PUBLIC -> {}
                    Access.USER -> if (user == null) throw unauthenticated()
                    Access.CUSTOMER -> {
                        if (user == null) throw unauthenticated()
                        if (user.role != Role.CUSTOMER) throw HttpError(403, mapOf("message" to "This action is unauthorized."))
                    }
                    Access.DRIVER -> {
                        if (user == null) throw unauthenticated()
                        if (user.role != Role.DRIVER) throw HttpError(403, mapOf("message" to "This action is unauthorized."))
                    }
                }
                when (val out = route.handler(req)) {
                    is Reply -> out
                    else -> Reply(200, out)
                }
            } catch (e: HttpError) {
                Reply(e.status, e.body)
            }
        }
    }

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        fun log(line: String) {
            println("[backend] $line")
            System.out.flush()
        }

        fun unauthenticated() = HttpError(401, mapOf("message" to "Unauthenticated."))

        fun parseUrlEncoded(raw: String?): Map<String, String> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = LinkedHashMap<String, String>()
            for (part in raw.split('&')) {
                if (part.isEmpty()) continue
                val i = part.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) part else part.substring(0, i), "UTF-8")
                val v = if (i < 0) "" else URLDecoder.decode(part.substring(i + 1), "UTF-8")
                out[k] = v
            }
            return out
        }
    }
}

/** An HTML page answer (the card payment page). */
class Html(val text: String)

/** A binary answer (placeholder images). */
class Bytes(val type: String, val data: ByteArray)

/** Starts the stand-in alone: args[0] is the port (default 8080); runs until killed. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toIntOrNull() ?: 8080
    val seed = args.getOrNull(1)?.let { File(it) }
    val server = BackendServer(port, seed).start()
    println(server.baseUrl)
    System.out.flush()
    Thread.currentThread().join()
}
