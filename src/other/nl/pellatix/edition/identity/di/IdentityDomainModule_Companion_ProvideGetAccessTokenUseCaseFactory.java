/*
 * Calls IdentityDomainModule.Companion.provideGetAccessTokenUseCase with the given AuthRepository
 * and returns its result through Preconditions.checkNotNullFromProvides, which throws
 * NullPointerException when the provider returns null.
 */
package nl.pellatix.edition.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.pellatix.edition.identity.domain.repository.AuthRepository;
import nl.pellatix.edition.identity.domain.usecase.GetAccessTokenUseCase;

public abstract class IdentityDomainModule_Companion_ProvideGetAccessTokenUseCaseFactory implements Factory<GetAccessTokenUseCase> {
  public static GetAccessTokenUseCase provideGetAccessTokenUseCase(AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(IdentityDomainModule.Companion.provideGetAccessTokenUseCase(authRepository));
  }
}
