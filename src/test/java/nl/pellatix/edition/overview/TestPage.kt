/*
 * Writes a one-block page file that BffServer reads on every request, and deletes it again; the
 * random id keeps tests from sharing files.
 */
package nl.pellatix.edition.overview

import java.io.File
import java.util.UUID

/** A page of the BFF stand-in at [path] that a test writes and deletes: one list block of articles "Bericht 1", "Bericht 2", ... */
class TestPage {
    val id = "test-${UUID.randomUUID()}"
    val path = "/$id"
    /**
     * The path is relative, so it resolves against the working directory, which must contain
     * stubs/bff/data.
     */
    private val file = File("stubs/bff/data/overview/$id.json")

    fun publish(items: Int) = file.writeText(
        """{"path":"$path","blocks":[{"type":"list","id":"$id","items":[""" +
            (1..items).joinToString(",") { """{"title":"Bericht $it","tapAction":{"type":"article","id":"$id-$it"}}""" } + "]}]}",
    )

    fun delete() = file.delete()
}
