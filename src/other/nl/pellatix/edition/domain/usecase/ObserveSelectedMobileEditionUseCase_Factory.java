/*
 * Builds ObserveSelectedMobileEditionUseCase objects for Dagger from three dependencies: a
 * MobileEditionRepository, a ReadHistoryRepository and a MobileEditionToReadHistoryKeysMapper. The
 * constructor and create only store the three providers, and nothing is resolved until get() runs.
 * get() then asks each provider once, in field order, and passes the results to newInstance, which
 * is the single place the use case constructor is called. Because the factory keeps no instances,
 * each get() yields a new use case.
 */
package nl.pellatix.edition.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.pellatix.edition.data.converters.MobileEditionToReadHistoryKeysMapper;
import nl.pellatix.edition.domain.repository.MobileEditionRepository;
import nl.pellatix.edition.domaindata.readhistory.domain.ReadHistoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveSelectedMobileEditionUseCase_Factory implements Factory<ObserveSelectedMobileEditionUseCase> {
  // The three providers are held for the factory's lifetime and are read only inside get(), so a
  // dependency that cannot be built fails then, not at construction.
  private final Provider<MobileEditionRepository> mobileEditionRepositoryProvider;

  private final Provider<ReadHistoryRepository> readHistoryRepositoryProvider;

  private final Provider<MobileEditionToReadHistoryKeysMapper> mobileEditionToReadHistoryKeysMapperProvider;

  public ObserveSelectedMobileEditionUseCase_Factory(
      Provider<MobileEditionRepository> mobileEditionRepositoryProvider,
      Provider<ReadHistoryRepository> readHistoryRepositoryProvider,
      Provider<MobileEditionToReadHistoryKeysMapper> mobileEditionToReadHistoryKeysMapperProvider) {
    this.mobileEditionRepositoryProvider = mobileEditionRepositoryProvider;
    this.readHistoryRepositoryProvider = readHistoryRepositoryProvider;
    this.mobileEditionToReadHistoryKeysMapperProvider = mobileEditionToReadHistoryKeysMapperProvider;
  }

  @Override
  public ObserveSelectedMobileEditionUseCase get() {
    // The arguments must keep the constructor's order. Repository, read history and mapper are
    // distinct types, so a swap would not compile.
    return newInstance(mobileEditionRepositoryProvider.get(), readHistoryRepositoryProvider.get(), mobileEditionToReadHistoryKeysMapperProvider.get());
  }

  // Equivalent to calling the constructor. Generated components use this static entry point to
  // build the factory.
  public static ObserveSelectedMobileEditionUseCase_Factory create(
      Provider<MobileEditionRepository> mobileEditionRepositoryProvider,
      Provider<ReadHistoryRepository> readHistoryRepositoryProvider,
      Provider<MobileEditionToReadHistoryKeysMapper> mobileEditionToReadHistoryKeysMapperProvider) {
    return new ObserveSelectedMobileEditionUseCase_Factory(mobileEditionRepositoryProvider, readHistoryRepositoryProvider, mobileEditionToReadHistoryKeysMapperProvider);
  }

  // Also callable without providers, for code that already holds the three dependencies.
  public static ObserveSelectedMobileEditionUseCase newInstance(
      MobileEditionRepository mobileEditionRepository, ReadHistoryRepository readHistoryRepository,
      MobileEditionToReadHistoryKeysMapper mobileEditionToReadHistoryKeysMapper) {
    return new ObserveSelectedMobileEditionUseCase(mobileEditionRepository, readHistoryRepository, mobileEditionToReadHistoryKeysMapper);
  }
}
