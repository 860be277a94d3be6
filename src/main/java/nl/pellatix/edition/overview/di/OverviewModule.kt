/*
 * Adds the overview feature to the singleton Hilt component. It binds the pagination delegate's
 * interface to its implementation and builds the Retrofit service that the overview data layer
 * calls.
 */
package nl.pellatix.edition.overview.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import nl.pellatix.edition.overview.data.OverviewApi
import nl.pellatix.edition.overview.presentation.blocks.listitem.loadmore.OverviewArchivePaginationDelegate
import nl.pellatix.edition.overview.presentation.blocks.listitem.loadmore.OverviewArchivePaginationDelegateImpl
import nl.pellatix.network.retrofit.RepositoryResultAdapterFactory
import nl.pellatix.network.retrofit.RetrofitBuilder
import nl.pellatix.network.url.BffBaseUrl
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class OverviewModule {
    @Binds
    abstract fun bindArchivePaginationDelegate(impl: OverviewArchivePaginationDelegateImpl): OverviewArchivePaginationDelegate

    /**
     * The providers sit in the companion so that they are static, because an abstract module is
     * never instantiated to call them.
     */
    companion object {
        /** Built like EditionApi: the BFF base URL, the client that sends the user's token when there is one. */
        @Singleton
        @Provides
        fun provideOverviewApi(
            retrofitBuilder: RetrofitBuilder,
            @BffBaseUrl appBaseUrl: HttpUrl,
        ): OverviewApi = Retrofit.Builder()
            .baseUrl(appBaseUrl)
            .addCallAdapterFactory(RepositoryResultAdapterFactory())
            .addConverterFactory(retrofitBuilder.json.asConverterFactory("application/json".toMediaType()))
            .client(retrofitBuilder.bearerWithFallbackClient)
            .build()
            .create(OverviewApi::class.java)
    }
}
