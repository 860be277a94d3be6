/*
 * Supplies a SectionsListApi to Dagger by taking a legacy Moshi Retrofit builder and an API base
 * URL from two providers and passing both to the SectionsModule companion method. The factory
 * keeps no built instance, so each get() call asks both providers again and builds anew unless
 * caching happens elsewhere. The static method lets callers reach the same construction without a
 * factory instance.
 */
package nl.pellatix.edition.sections.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.pellatix.edition.sections.data.list.SectionsListApi;
import nl.pellatix.network.retrofit.LegacyMoshiRetrofitBuilder;

import okhttp3.HttpUrl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SectionsModule_Companion_ProvideSectionsListApi$domain_data_sections_releaseFactory implements Factory<SectionsListApi> {
  private final Provider<LegacyMoshiRetrofitBuilder> retrofitBuilderProvider;

  private final Provider<HttpUrl> apiUrlProvider;

  // Only stores the providers; neither is queried until get() runs.
  public SectionsModule_Companion_ProvideSectionsListApi$domain_data_sections_releaseFactory(
      Provider<LegacyMoshiRetrofitBuilder> retrofitBuilderProvider,
      Provider<HttpUrl> apiUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public SectionsListApi get() {
    // The builder is fetched before the URL, matching the static method's parameter order.
    return provideSectionsListApi$domain_data_sections_release(retrofitBuilderProvider.get(),
        apiUrlProvider.get());
  }

  // Returns the SectionsListApi built by SectionsModule.Companion with the legacy Moshi Retrofit
  // builder and base URL. A null result throws a NullPointerException.
  public static SectionsListApi provideSectionsListApi$domain_data_sections_release(
      LegacyMoshiRetrofitBuilder retrofitBuilder, HttpUrl apiUrl) {
    return Preconditions.checkNotNullFromProvides(SectionsModule.Companion.provideSectionsListApi$domain_data_sections_release(retrofitBuilder, apiUrl));
  }
}
