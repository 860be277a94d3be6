/*
 * Builds a GetUserEmailAddressUseCase by handing the AuthRepository to
 * IdentityDomainModule.Companion.provideGetUserEmailAddressUseCase;
 * Preconditions.checkNotNullFromProvides returns that result unchanged, or throws
 * NullPointerException if the provider gave back null.
 */
package nl.pellatix.edition.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.pellatix.edition.identity.domain.repository.AuthRepository;
import nl.pellatix.edition.identity.domain.usecase.GetUserEmailAddressUseCase;

public abstract class IdentityDomainModule_Companion_ProvideGetUserEmailAddressUseCaseFactory implements Factory<GetUserEmailAddressUseCase> {
  public static GetUserEmailAddressUseCase provideGetUserEmailAddressUseCase(
      AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(IdentityDomainModule.Companion.provideGetUserEmailAddressUseCase(authRepository));
  }
}
