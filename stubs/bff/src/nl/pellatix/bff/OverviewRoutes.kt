// Part of the BFF stand-in (see BffServer.kt): overview pages by url path, the later pages of their
// list blocks, and images by id, answered from the page files in data/overview (read at each
// request) and the images in data/files/images.
package nl.pellatix.bff

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLDecoder
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * GET overview/page?path=&pageSize= answers the page whose "path" matches, with the first page of
 * each list block embedded; GET overview/blocks/{blockId}?page=&pageSize= answers a later page of a
 * list block. A list page carries "nextPage" while items follow it, else null. An unknown path or
 * block, or a page past the end, is 404. GET images/{imageId}/{slug}?width= answers the image of
 * that id, scaled to the width when one is given.
 */
class OverviewRoutes(dataDir: File) : BffRoutes {
    private val pagesDir = File(dataDir, "overview")
    private val imagesDir = File(dataDir, "files/images")

    override fun answer(path: String, query: Map<String, String>): BffResponse? {
        val pageSize = query["pageSize"]?.toIntOrNull()?.coerceAtLeast(1) ?: DEFAULT_PAGE_SIZE
        return when {
            path == "overview/page" -> page(query["path"].orEmpty(), pageSize)
            path.startsWith("overview/blocks/") -> {
                val blockId = URLDecoder.decode(path.removePrefix("overview/blocks/"), "UTF-8")
                val block = pages().flatMap { it.blocks() }.firstOrNull { it["id"]?.jsonPrimitive?.content == blockId }
                block?.let { listPage(it, query["page"]?.toIntOrNull() ?: 1, pageSize) }?.let { BffResponse.json(it.toString()) }
                    ?: BffResponse.notFound(path)
            }
            path.startsWith("images/") -> image(path.split('/')[1], query["width"]?.toIntOrNull()) ?: BffResponse.notFound(path)
            else -> null
        }
    }

    private fun page(urlPath: String, pageSize: Int): BffResponse {
        val page = pages().firstOrNull { it["path"]?.jsonPrimitive?.content == urlPath }
            ?: return BffResponse.notFound(urlPath)
        val blocks = page.blocks().map { if (it.isList()) listPage(it, 1, pageSize) ?: it else it }
        return BffResponse.json(JsonObject(page + ("blocks" to JsonArray(blocks))).toString())
    }

    /** The block with only the items of [page]; null past its last page (page 1 always exists). */
    private fun listPage(block: JsonObject, page: Int, pageSize: Int): JsonObject? {
        if (!block.isList()) return null
        val items = block["items"]?.jsonArray.orEmpty()
        val from = (page - 1).toLong() * pageSize
        if (page < 1 || (page > 1 && from >= items.size)) return null
        val to = minOf(items.size.toLong(), from + pageSize).toInt()
        val nextPage = if (to < items.size) JsonPrimitive(page + 1) else JsonNull
        return JsonObject(block + mapOf("items" to JsonArray(items.subList(from.toInt(), to)), "nextPage" to nextPage))
    }

    private fun image(imageId: String, width: Int?): BffResponse? {
        val file = File(imagesDir, "$imageId.png").takeIf { it.isFile } ?: return null
        if (width == null || width <= 0) return BffResponse(200, "image/png", file.readBytes())
        val source = ImageIO.read(file)
        val height = maxOf(1, source.height * width / source.width)
        val scaled = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        scaled.createGraphics().apply { drawImage(source, 0, 0, width, height, null) }.dispose()
        return BffResponse(200, "image/png", ByteArrayOutputStream().also { ImageIO.write(scaled, "png", it) }.toByteArray())
    }

    private fun pages(): List<JsonObject> = pagesDir.listFiles { file -> file.extension == "json" }.orEmpty()
        .sortedBy { it.name }
        .map { Json.parseToJsonElement(it.readText()).jsonObject }

    private fun JsonObject.blocks(): List<JsonObject> = this["blocks"]?.jsonArray.orEmpty().map { it.jsonObject }

    private fun JsonObject.isList() = this["type"]?.jsonPrimitive?.content == "list"

    private companion object {
        const val DEFAULT_PAGE_SIZE = 10
    }
}
