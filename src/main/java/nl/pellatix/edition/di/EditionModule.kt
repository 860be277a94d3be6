/*
 * Supplies the edition feature's Retrofit APIs as Hilt singletons. EditionApi talks to the BFF
 * base URL with bearer-with-basic-fallback auth. FetchPdfFileApi uses RetrofitBuilder.NO_URL and
 * the unauthenticated client. Both first pick one of RetrofitBuilder's prebuilt OkHttp clients
 * through clientFor. They then go through createApi, which wraps that client in a Retrofit
 * instance with the builder's shared JSON settings and three result call adapters.
 */
package nl.pellatix.edition.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import nl.pellatix.edition.data.FetchPdfFileApi
import nl.pellatix.edition.data.datasource.remote.EditionApi
import nl.pellatix.network.AuthType
import nl.pellatix.network.retrofit.RepositoryResultAdapterFactory
import nl.pellatix.network.retrofit.RetrofitBuilder
import nl.pellatix.network.retrofit.adapter.DataResultAdapterFactory
import nl.pellatix.network.retrofit.adapter.ResultAdapterFactory
import nl.pellatix.network.url.BffBaseUrl
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class EditionModule {
    /**
     * The provider functions live in the companion object because the module class is abstract, so
     * Dagger can call them without an instance.
     */
    companion object {
        /**
         * Singleton scope means this API is created once for the whole app component and shared by
         * every injection site.
         */
        @Singleton
        @Provides
        fun provideEditionApi(
            retrofitBuilder: RetrofitBuilder,
            @BffBaseUrl appBaseUrl: HttpUrl,
        ): EditionApi {
            val okHttpClient = retrofitBuilder.clientFor(AuthType.BearerWithBasicFallback)
            return createApi<EditionApi>(
                appBaseUrl,
                okHttpClient,
                retrofitBuilder.json,
            )
        }

        @Singleton
        @Provides
        fun provideFetchPdfFileApi(retrofitBuilder: RetrofitBuilder): FetchPdfFileApi {
            val okHttpClient = retrofitBuilder.clientFor(AuthType.None)
            return createApi<FetchPdfFileApi>(
                RetrofitBuilder.NO_URL,
                okHttpClient,
                retrofitBuilder.json,
            )
        }

        // Picks the OkHttp client matching the requested authentication type.
        private fun RetrofitBuilder.clientFor(authType: AuthType): OkHttpClient = when (authType) {
            // This when is an expression with no else branch, so each new AuthType value needs a
            // branch here before the code compiles.
            AuthType.BearerWithBasicFallback -> bearerWithFallbackClient
            AuthType.BearerOnly -> bearerOnlyTypeClient
            AuthType.None -> noAuthClient
        }

        /**
         * The function is inline with a reified T so that T::class.java can be resolved for
         * Retrofit's create call.
         */
        private inline fun <reified T> createApi(
            baseUrl: HttpUrl,
            okHttpClient: OkHttpClient,
            json: Json,
        ): T {
            // Json(json) starts from a copy of the shared configuration, so this converter parses
            // with the same settings and serializers module as the rest of the network layer.
            val converterFactory: Converter.Factory = Json(json) {
                serializersModule = json.serializersModule
            }.asConverterFactory("application/json".toMediaType())
            // Retrofit asks the call adapter factories in the order they were added and uses the
            // first one that handles a return type, so RepositoryResultAdapterFactory takes
            // precedence over the other two.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RepositoryResultAdapterFactory())
                .addCallAdapterFactory(DataResultAdapterFactory())
                .addCallAdapterFactory(ResultAdapterFactory())
                .addConverterFactory(converterFactory)
                .client(okHttpClient)
                .build()
                .create(T::class.java)
        }
    }
}
