/*
 * Supplies the EditionApi to Dagger by delegating to EditionModule.Companion.provideEditionApi.
 * get() first pulls a RetrofitBuilder and an HttpUrl from the two providers, then passes them to
 * the static provideEditionApi. That method checks the module's result for null before returning
 * it.
 */
package nl.pellatix.edition.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.pellatix.edition.data.datasource.remote.EditionApi;
import nl.pellatix.network.retrofit.RetrofitBuilder;

import okhttp3.HttpUrl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditionModule_Companion_ProvideEditionApiFactory implements Factory<EditionApi> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<HttpUrl> apiUrlProvider;

  public EditionModule_Companion_ProvideEditionApiFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider, Provider<HttpUrl> apiUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public EditionApi get() {
    // The two providers are read in parameter order on every call, and no EditionApi is kept, so
    // repeated calls build a new one unless scoping is applied elsewhere.
    return provideEditionApi(retrofitBuilderProvider.get(), apiUrlProvider.get());
  }

  public static EditionApi provideEditionApi(RetrofitBuilder retrofitBuilder, HttpUrl apiUrl) {
    // checkNotNullFromProvides throws if the module returns null, so dependents never receive a
    // null EditionApi.
    return Preconditions.checkNotNullFromProvides(EditionModule.Companion.provideEditionApi(retrofitBuilder, apiUrl));
  }
}
