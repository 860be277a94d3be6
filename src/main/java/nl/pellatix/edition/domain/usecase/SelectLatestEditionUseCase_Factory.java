/*
 * Builds SelectLatestEditionUseCase objects for Dagger. Each get() takes a MobileEditionRepository
 * from the stored provider and passes it to newInstance, which calls the constructor. create wraps
 * a provider in a new factory, while newInstance lets generated code build the use case directly
 * from a repository it already holds.
 */
package nl.pellatix.edition.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.pellatix.edition.domain.repository.MobileEditionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectLatestEditionUseCase_Factory implements Factory<SelectLatestEditionUseCase> {
  private final Provider<MobileEditionRepository> editionRepositoryProvider;

  public SelectLatestEditionUseCase_Factory(
      Provider<MobileEditionRepository> editionRepositoryProvider) {
    this.editionRepositoryProvider = editionRepositoryProvider;
  }

  @Override
  public SelectLatestEditionUseCase get() {
    // The provider is asked again on every call and nothing is cached here, so whether two use
    // cases share one repository depends on that provider's scope.
    return newInstance(editionRepositoryProvider.get());
  }

  public static SelectLatestEditionUseCase_Factory create(
      Provider<MobileEditionRepository> editionRepositoryProvider) {
    return new SelectLatestEditionUseCase_Factory(editionRepositoryProvider);
  }

  public static SelectLatestEditionUseCase newInstance(
      MobileEditionRepository editionRepository) {
    return new SelectLatestEditionUseCase(editionRepository);
  }
}
