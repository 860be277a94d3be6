// Part of the BFF stand-in: the editions and the edition archive, answered from the edition files in
// data/editions (one JSON file per edition, read at each request).
package nl.pellatix.bff

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * editions/latest: the edition with the latest date; editions/archive: every edition, newest first,
 * as archive papers; editions/{id}: that edition, or 404.
 */
class EditionRoutes(dataDir: File) : BffRoutes {
    private val editionsDir = File(dataDir, "editions")

    override fun answer(path: String, query: Map<String, String>): BffResponse? {
        if (!path.startsWith("editions/")) return null
        val editions = editionsDir.listFiles { file -> file.extension == "json" }.orEmpty()
            .map { Json.parseToJsonElement(it.readText()).jsonObject }
            .sortedByDescending { it.text("editionDate") }
        val edition = when (val key = path.removePrefix("editions/")) {
            "archive" -> return BffResponse.json(JsonArray(editions.map(::toArchivePaper)).toString())
            "latest" -> editions.firstOrNull()
            else -> editions.firstOrNull { it.text("id") == key }
        }
        return edition?.let { BffResponse.json(it.toString()) } ?: BffResponse.notFound(path)
    }

    /** The shape of the app's ArchivePaperDto: a classic paper only where the edition has one. */
    private fun toArchivePaper(edition: JsonObject): JsonObject {
        val cnv = edition["cnvInfo"]?.jsonObject?.get("cnv") as? JsonObject
        return buildJsonObject {
            put("digitalPaper", buildJsonObject { put("id", edition.text("id")) })
            put("title", edition.text("editionName"))
            put("date", edition.text("editionDate"))
            put(
                "classicPaper",
                cnv?.let {
                    buildJsonObject {
                        put("coverImageLocation", it.text("cnvCoverImageUrl"))
                        put("id", it.text("id"))
                    }
                } ?: JsonNull,
            )
        }
    }

    private fun JsonObject.text(key: String): String = getValue(key).jsonPrimitive.content
}
