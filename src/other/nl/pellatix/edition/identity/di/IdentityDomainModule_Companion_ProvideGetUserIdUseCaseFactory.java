/*
 * Returns the GetUserIdUseCase that IdentityDomainModule.Companion builds from the given
 * AuthRepository, with Preconditions.checkNotNullFromProvides throwing NullPointerException if
 * that provider returns null.
 */
package nl.pellatix.edition.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.pellatix.edition.identity.domain.repository.AuthRepository;
import nl.pellatix.edition.identity.domain.usecase.GetUserIdUseCase;

public abstract class IdentityDomainModule_Companion_ProvideGetUserIdUseCaseFactory implements Factory<GetUserIdUseCase> {
  public static GetUserIdUseCase provideGetUserIdUseCase(AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(IdentityDomainModule.Companion.provideGetUserIdUseCase(authRepository));
  }
}
