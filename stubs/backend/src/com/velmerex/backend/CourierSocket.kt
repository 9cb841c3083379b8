// Stand-in for the app's REST back end: the courier position WebSocket (utils/Constants.kt URL_SOCKET + token, path
// /wss?token=...). The JDK's HTTP server can't hand a connection over after "101 Switching Protocols", so a small front
// door on the public port reads each request's head: WebSocket upgrades of /wss are served here, every other request is
// passed whole to the JDK server behind it.
package com.velmerex.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import java.util.concurrent.ExecutorService

class FrontDoor(port: Int, private val innerPort: Int, private val socket: CourierSocket, private val pool: ExecutorService) {
    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    val port: Int get() = server.localPort
    @Volatile private var running = true

    fun start() {
        Thread({
            while (running) {
                val client = try { server.accept() } catch (e: Exception) { break }
                pool.execute { serve(client) }
            }
        }, "backend-front-door").apply { isDaemon = true }.start()
    }

    fun stop() {
        running = false
        server.close()
    }

    private fun serve(client: Socket) {
        try {
            val input = client.getInputStream()
            val (head, rest) = readHead(input) ?: return client.close()
            val text = head.toString(Charsets.ISO_8859_1)
            val lines = text.split("\r\n")
            val target = lines.first().split(" ").getOrNull(1) ?: ""
            val headers = lines.drop(1).filter { it.contains(':') }
                .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            if (target.substringBefore('?').replace(Regex("/+"), "/") == "/wss" && headers["upgrade"]?.equals("websocket", true) == true) {
                socket.serve(client, target, headers, rest)
            } else {
                pass(client, lines, rest)
            }
        } catch (e: Exception) {
            try { client.close() } catch (_: Exception) {}
        }
    }

    /** Hands the request to the JDK server, one request per connection. */
    private fun pass(client: Socket, lines: List<String>, rest: ByteArray) {
        val inner = Socket(InetAddress.getLoopbackAddress(), innerPort)
        val head = StringBuilder()
        head.append(lines.first()).append("\r\n")
        lines.drop(1).filter { it.isNotEmpty() && !it.startsWith("Connection:", true) }.forEach { head.append(it).append("\r\n") }
        head.append("Connection: close\r\n\r\n")
        val toInner = inner.getOutputStream()
        toInner.write(head.toString().toByteArray(Charsets.ISO_8859_1))
        toInner.write(rest)
        toInner.flush()
        pool.execute {
            try { copy(client.getInputStream(), toInner); inner.shutdownOutput() } catch (_: Exception) {}
        }
        try { copy(inner.getInputStream(), client.getOutputStream()) } catch (_: Exception) {}
        try { inner.close() } catch (_: Exception) {}
        try { client.close() } catch (_: Exception) {}
    }

    private fun copy(from: InputStream, to: OutputStream) {
        val buf = ByteArray(8192)
        while (true) {
            val n = from.read(buf)
            if (n < 0) break
            to.write(buf, 0, n)
            to.flush()
        }
    }

    /** The request head up to the blank line, and whatever was read past it. */
    private fun readHead(input: InputStream): Pair<ByteArray, ByteArray>? {
        val out = ByteArrayOutputStream()
        val buf = ByteArray(4096)
        while (out.size() < 65536) {
            val n = input.read(buf)
            if (n < 0) return null
            out.write(buf, 0, n)
            val all = out.toByteArray()
            val end = indexOf(all, "\r\n\r\n".toByteArray())
            if (end >= 0) return all.copyOfRange(0, end) to all.copyOfRange(end + 4, all.size)
        }
        return null
    }

    private fun indexOf(a: ByteArray, b: ByteArray): Int {
        outer@ for (i in 0..a.size - b.size) {
            for (j in b.indices) if (a[i + j] != b[j]) continue@outer
            return i
        }
        return -1
    }
}

/** The courier app's position channel: text frames from a courier, the last position kept per courier. */
class CourierSocket(private val store: Store) {
    private val open = Collections.synchronizedList(ArrayList<Socket>())

    fun closeAll() {
        synchronized(open) { open.toList() }.forEach { try { it.close() } catch (_: Exception) {} }
    }

    fun serve(client: Socket, target: String, headers: Map<String, String>, rest: ByteArray) {
        val out = client.getOutputStream()
        val token = BackendServer.parseUrlEncoded(target.substringAfter('?', ""))["token"]
        val courier = synchronized(store) { token?.let { store.userByToken(it) }?.takeIf { it.role == Role.DRIVER } }
        val key = headers["sec-websocket-key"]
        if (courier == null || key == null) {
            val body = """{"message":"Unauthenticated."}"""
            out.write(("HTTP/1.1 ${if (key == null) 400 else 401} ${if (key == null) "Bad Request" else "Unauthorized"}\r\n" +
                "Content-Type: application/json\r\nContent-Length: ${body.length}\r\nConnection: close\r\n\r\n$body").toByteArray())
            out.flush()
            client.close()
            return
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        // The 101 reply goes out without any check of Sec-WebSocket-Version; RFC 6455 has a server
        // refuse the handshake with an error such as 426 when the version is not one it supports.
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
        out.flush()
        BackendServer.log("courier #${courier.id} connected to /wss")
        open.add(client)
        val input = java.io.SequenceInputStream(rest.inputStream(), client.getInputStream())
        val message = ByteArrayOutputStream()
        try {
            while (true) {
                val b0 = input.read()
                if (b0 < 0) break
                val b1 = input.read()
                if (b1 < 0) break
                val fin = b0 and 0x80 != 0
                val opcode = b0 and 0x0f
                var len = (b1 and 0x7f).toLong()
                if (len == 126L) len = ((input.read() shl 8) or input.read()).toLong()
                else if (len == 127L) { len = 0; repeat(8) { len = (len shl 8) or input.read().toLong() } }
                // This stub accepts unmasked client frames and unmasks only when the mask bit is
                // set, whereas RFC 6455 has a server fail the connection on any client frame that
                // is not masked.
                val mask = if (b1 and 0x80 != 0) ByteArray(4) { input.read().toByte() } else null
                val payload = ByteArray(len.toInt())
                var off = 0
                while (off < payload.size) {
                    val n = input.read(payload, off, payload.size - off)
                    if (n < 0) throw java.io.EOFException()
                    off += n
                }
                if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                // Binary frames (opcode 2) and reserved opcodes fall through this when and are
                // dropped without reply; RFC 6455 delivers binary messages and has an endpoint
                // fail the connection on a reserved opcode.
                when (opcode) {
                    0x0, 0x1 -> {
                        message.write(payload)
                        if (fin) {
                            received(courier, message.toString(Charsets.UTF_8))
                            message.reset()
                        }
                    }
                    0x8 -> { frame(out, 0x8, payload.copyOf(minOf(2, payload.size))); break }
                    0x9 -> frame(out, 0xA, payload)
                }
            }
        } catch (_: Exception) {
        } finally {
            open.remove(client)
            try { client.close() } catch (_: Exception) {}
            BackendServer.log("courier #${courier.id} left /wss")
        }
    }

    private fun frame(out: OutputStream, opcode: Int, payload: ByteArray) {
        synchronized(out) {
            out.write(0x80 or opcode)
            when {
                payload.size < 126 -> out.write(payload.size)
                payload.size < 65536 -> { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff) }
                else -> { out.write(127); for (i in 7 downTo 0) out.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
            }
            out.write(payload)
            out.flush()
        }
    }

    /** Keeps the message as the courier's last position; latitude and longitude are read where the JSON has them. */
    private fun received(courier: User, text: String) {
        val json = try { JsonParser.parseString(text) } catch (_: Exception) { null }
        val lat = json?.let { find(it, setOf("latitude", "lat")) }
        val lng = json?.let { find(it, setOf("longitude", "lng", "lon", "long")) }
        val p = CourierPosition(courier.id, text, lat, lng)
        synchronized(store) {
            store.positions[courier.id] = p
            store.positionLog.add(p)
        }
        BackendServer.log("position of courier #${courier.id}: $text")
    }

    private fun find(e: JsonElement, names: Set<String>): Double? {
        if (e.isJsonObject) {
            val o: JsonObject = e.asJsonObject
            for ((k, v) in o.entrySet()) {
                if (k.lowercase() in names && v.isJsonPrimitive) v.asString.toDoubleOrNull()?.let { return it }
            }
            for ((_, v) in o.entrySet()) find(v, names)?.let { return it }
        } else if (e.isJsonArray) {
            for (v in e.asJsonArray) find(v, names)?.let { return it }
        } else if (e.isJsonPrimitive && e.asJsonPrimitive.isString) {
            // A JSON text inside a string (some clients double-encode).
            val inner = try { JsonParser.parseString(e.asString) } catch (_: Exception) { null }
            if (inner != null && (inner.isJsonObject || inner.isJsonArray)) return find(inner, names)
        }
        return null
    }
}
