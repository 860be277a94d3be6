// Part of the sign-in stand-in: login state read from the stand-in AuthRepository.
package nl.pellatix.edition.identity.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import nl.pellatix.edition.identity.domain.repository.AuthRepository

class IsLoggedInUseCase @Inject constructor(private val authRepository: AuthRepository) {
    operator fun invoke(): Boolean = authRepository.loggedInUserId.value != null
}

/** The current login state, then each change. */
class ObserveIsLoggedInStateUseCase @Inject constructor(private val authRepository: AuthRepository) {
    operator fun invoke(): Flow<Boolean> = authRepository.loggedInUserId.map { it != null }.distinctUntilChanged()
}

/** Only the changes of the login state, not its current value. */
class ObserveLoggedInStateChangeUseCase @Inject constructor(
    private val observeIsLoggedInStateUseCase: ObserveIsLoggedInStateUseCase,
) {
    operator fun invoke(): Flow<Boolean> = observeIsLoggedInStateUseCase().drop(1)
}
