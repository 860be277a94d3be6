/*
 * Builds the Json parser and the OkHttp clients that Retrofit services share, one per way of
 * authenticating; as a singleton it is built once per injector, and the authenticated clients
 * derive from the plain one.
 */
package nl.pellatix.network.retrofit

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import nl.pellatix.edition.identity.domain.repository.AuthRepository
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The shared Json and the OkHttp clients per authentication type.
 */
@Singleton
class RetrofitBuilder @Inject constructor(authRepository: AuthRepository) {
    /**
     * Response fields that no model declares are skipped rather than failing the decode.
     */
    val json = Json { ignoreUnknownKeys = true }

    val noAuthClient: OkHttpClient = OkHttpClient()

    // Sends the user's bearer token when there is one; without one the request goes out as it is.
    val bearerWithFallbackClient: OkHttpClient = noAuthClient.newBuilder()
        .addInterceptor { chain ->
            val token = authRepository.getAccessToken()
            val request = chain.request()
            // The token is read on every request, so a login or logout applies to the next call.
            chain.proceed(
                if (token == null) request
                else request.newBuilder().header("Authorization", "Bearer $token").build(),
            )
        }
        .build()

    val bearerOnlyTypeClient: OkHttpClient = bearerWithFallbackClient

    companion object {
        /** A placeholder base URL for APIs whose calls always give a full @Url. */
        val NO_URL: HttpUrl = "http://localhost/".toHttpUrl()
    }
}
