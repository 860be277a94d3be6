package nl.pellatix.network.url

import javax.inject.Qualifier

/** The base URL of the BFF (backend for frontend) that serves editions and pages. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BffBaseUrl
