/*
 * Passes the AuthRepository to IdentityDomainModule.Companion.provideGetUserIdBlockingUseCase and
 * returns the use case it builds; Preconditions.checkNotNullFromProvides throws
 * NullPointerException instead when the provider yields null.
 */
package nl.pellatix.edition.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.pellatix.edition.identity.domain.repository.AuthRepository;
import nl.pellatix.edition.identity.domain.usecase.GetUserIdBlockingUseCase;

public abstract class IdentityDomainModule_Companion_ProvideGetUserIdBlockingUseCaseFactory implements Factory<GetUserIdBlockingUseCase> {
  public static GetUserIdBlockingUseCase provideGetUserIdBlockingUseCase(AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(IdentityDomainModule.Companion.provideGetUserIdBlockingUseCase(authRepository));
  }
}
