// Part of the sign-in stand-in: reads the stand-in AuthRepository.
package nl.pellatix.edition.identity.domain.utils

import javax.inject.Inject
import nl.pellatix.edition.identity.domain.repository.AuthRepository

class AuthenticationFlowHelper @Inject constructor(private val authRepository: AuthRepository) {
    fun isLoggedIn(): Boolean = authRepository.loggedInUserId.value != null
}
