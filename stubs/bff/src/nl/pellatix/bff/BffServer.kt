// Stand-in for the BFF (the backend for frontend that serves this app): a small HTTP server on this
// machine that answers from the data files in stubs/bff/data. Tests start it in-process; the README
// says how to run it on its own.
package nl.pellatix.bff

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One answer: a status, a content type and a body. */
class BffResponse(val status: Int, val contentType: String, val body: ByteArray) {
    companion object {
        fun json(text: String, status: Int = 200) = BffResponse(status, "application/json", text.toByteArray())
        fun notFound(what: String) = json("""{"error":"not found: $what"}""", 404)
    }
}

/** A group of routes; answers null for a path it does not serve. */
fun interface BffRoutes {
    fun answer(path: String, query: Map<String, String>): BffResponse?
}

class BffServer(dataDir: File = File("stubs/bff/data"), port: Int = DEFAULT_PORT) {
    private val routes: List<BffRoutes> = listOf(
        FileRoutes(dataDir),
        EditionRoutes(dataDir),
        OverviewRoutes(dataDir),
    )
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> respond(exchange) }
    }

    val port: Int get() = server.address.port

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimStart('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val response = try {
            routes.firstNotNullOfOrNull { it.answer(path, query) } ?: BffResponse.notFound(path)
        } catch (e: Exception) {
            BffResponse.json("""{"error":"${e.message}"}""", 500)
        }
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, response.body.size.toLong().takeIf { it > 0 } ?: -1)
        exchange.responseBody.use { it.write(response.body) }
    }

    companion object {
        /** The port of the app's default bff_base_url setting. */
        const val DEFAULT_PORT = 8181

        private var shared: BffServer? = null

        /** One server per JVM on the default port, started on first use (for tests and the start). */
        @Synchronized
        fun startShared(): BffServer = shared ?: BffServer().start().also { shared = it }
    }
}

/** Serves the files below data/files as they are: images and PDFs. */
private class FileRoutes(dataDir: File) : BffRoutes {
    private val root = File(dataDir, "files").canonicalFile

    override fun answer(path: String, query: Map<String, String>): BffResponse? {
        if (!path.startsWith("files/")) return null
        val file = File(root, URLDecoder.decode(path.removePrefix("files/"), "UTF-8")).canonicalFile
        if (!file.path.startsWith(root.path) || !file.isFile) return BffResponse.notFound(path)
        val type = when (file.extension) {
            "png" -> "image/png"
            "pdf" -> "application/pdf"
            else -> "application/octet-stream"
        }
        return BffResponse(200, type, file.readBytes())
    }
}

fun main(args: Array<String>) {
    val server = BffServer(port = args.firstOrNull()?.toInt() ?: BffServer.DEFAULT_PORT).start()
    println("BFF stand-in on http://127.0.0.1:${server.port}/")
}
