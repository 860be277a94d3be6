/*
 * Builds a ServiceMenuDataSource for Dagger by handing an app display version string, a resource
 * provider and a GetAppSetIdUseCase to a SettingsModule method. get() pulls each dependency from
 * its provider and routes through the static provide method. That method rejects a null result,
 * and create only wires the factory up.
 */
package nl.pellatix.edition.domain.data.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.pellatix.common.resource.AndroidResourceProvider;
import nl.pellatix.edition.domain.data.app.info.usecase.GetAppSetIdUseCase;
import nl.pellatix.edition.domain.data.settings.data.ServiceMenuDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_ProvideServiceMenuDataSource$domain_data_settings_demorgenReleaseFactory implements Factory<ServiceMenuDataSource> {
  // The module instance whose method does the construction; this factory only gathers its
  // arguments.
  private final SettingsModule module;

  private final Provider<String> appDisplayVersionProvider;

  private final Provider<AndroidResourceProvider> resourceProvider;

  private final Provider<GetAppSetIdUseCase> getAppSetIdUseCaseProvider;

  public SettingsModule_ProvideServiceMenuDataSource$domain_data_settings_demorgenReleaseFactory(SettingsModule module,
      Provider<String> appDisplayVersionProvider,
      Provider<AndroidResourceProvider> resourceProvider,
      Provider<GetAppSetIdUseCase> getAppSetIdUseCaseProvider) {
    this.module = module;
    this.appDisplayVersionProvider = appDisplayVersionProvider;
    this.resourceProvider = resourceProvider;
    this.getAppSetIdUseCaseProvider = getAppSetIdUseCaseProvider;
  }

  @Override
  public ServiceMenuDataSource get() {
    // Nothing is cached: each get() asks all three providers again, left to right, and calls the
    // module method anew.
    return provideServiceMenuDataSource$domain_data_settings_demorgenRelease(module, appDisplayVersionProvider.get(), resourceProvider.get(), getAppSetIdUseCaseProvider.get());
  }

  // Only stores the module and providers; no provider is called until get().
  public static SettingsModule_ProvideServiceMenuDataSource$domain_data_settings_demorgenReleaseFactory create(SettingsModule module,
      Provider<String> appDisplayVersionProvider,
      Provider<AndroidResourceProvider> resourceProvider,
      Provider<GetAppSetIdUseCase> getAppSetIdUseCaseProvider) {
    return new SettingsModule_ProvideServiceMenuDataSource$domain_data_settings_demorgenReleaseFactory(module, appDisplayVersionProvider, resourceProvider, getAppSetIdUseCaseProvider);
  }

  public static ServiceMenuDataSource provideServiceMenuDataSource$domain_data_settings_demorgenRelease(
      SettingsModule instance, String appDisplayVersion, AndroidResourceProvider resourceProvider,
      GetAppSetIdUseCase getAppSetIdUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceMenuDataSource$domain_data_settings_demorgenRelease(appDisplayVersion, resourceProvider, getAppSetIdUseCase));
  }
}
