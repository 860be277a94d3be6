/*
 * Produces the SettingsMenuRepository for Dagger by passing a ServiceMenuDataSource from its
 * provider to a SettingsModule method. get() fetches the data source and calls the static provide
 * method, which fails on a null result.
 */
package nl.pellatix.edition.domain.data.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.pellatix.edition.domain.data.settings.data.ServiceMenuDataSource;
import nl.pellatix.edition.domain.data.settings.domain.SettingsMenuRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_ProvideServiceMenuRepository$domain_data_settings_demorgenReleaseFactory implements Factory<SettingsMenuRepository> {
  private final SettingsModule module;

  private final Provider<ServiceMenuDataSource> serviceMenuDataSourceProvider;

  public SettingsModule_ProvideServiceMenuRepository$domain_data_settings_demorgenReleaseFactory(SettingsModule module,
      Provider<ServiceMenuDataSource> serviceMenuDataSourceProvider) {
    this.module = module;
    this.serviceMenuDataSourceProvider = serviceMenuDataSourceProvider;
  }

  @Override
  public SettingsMenuRepository get() {
    // Each call fetches the data source from its provider and invokes the module method again;
    // this class keeps no instance between calls.
    return provideServiceMenuRepository$domain_data_settings_demorgenRelease(module, serviceMenuDataSourceProvider.get());
  }

  public static SettingsModule_ProvideServiceMenuRepository$domain_data_settings_demorgenReleaseFactory create(SettingsModule module,
      Provider<ServiceMenuDataSource> serviceMenuDataSourceProvider) {
    // Builds the factory without touching the provider.
    return new SettingsModule_ProvideServiceMenuRepository$domain_data_settings_demorgenReleaseFactory(module, serviceMenuDataSourceProvider);
  }

  public static SettingsMenuRepository provideServiceMenuRepository$domain_data_settings_demorgenRelease(
      SettingsModule instance, ServiceMenuDataSource serviceMenuDataSource) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceMenuRepository$domain_data_settings_demorgenRelease(serviceMenuDataSource));
  }
}
