/*
 * Provides app-wide values from resources and the Context to Hilt's singleton component.
 */
package nl.pellatix.edition.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import nl.pellatix.common.DpgBrand
import nl.pellatix.common.annotation.IsTablet
import nl.pellatix.edition.R
import nl.pellatix.network.url.BffBaseUrl
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The app's settings: its brand and the BFF base URL come from resources (res/values/settings.xml).
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * valueOf needs the exact enum name, so "Volkskrant" works and "volkskrant" throws
     * IllegalArgumentException at injection.
     */
    @Provides
    fun provideBrand(@ApplicationContext context: Context): DpgBrand =
        DpgBrand.valueOf(context.getString(R.string.app_brand))

    /**
     * toHttpUrl throws IllegalArgumentException for a string that is not an http or https URL.
     */
    @Provides
    @BffBaseUrl
    fun provideBffBaseUrl(@ApplicationContext context: Context): HttpUrl =
        context.getString(R.string.bff_base_url).toHttpUrl()

    /**
     * A smallest width of at least 600dp counts as a tablet: a 411dp phone gives false and an
     * 800dp screen gives true.
     */
    @Provides
    @IsTablet
    fun provideIsTablet(@ApplicationContext context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    /**
     * One file, "edition", backs all the preference use cases, so their keys must differ.
     */
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("edition", Context.MODE_PRIVATE)
}
