package nl.pellatix.network.url

import okhttp3.HttpUrl

/** A link as the BFF gives it, relative to the BFF or absolute, made absolute. */
fun HttpUrl.absoluteUrl(link: String?): String? = link?.let { resolve(it)?.toString() ?: it }
