// Stand-in for the sign-in (identity) service, which is not rebuilt here: nobody is logged in
// unless a test calls logIn.
package nl.pellatix.edition.identity.domain.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class AuthRepository @Inject constructor() {
    private val userId = MutableStateFlow<String?>(null)

    val loggedInUserId: StateFlow<String?> = userId.asStateFlow()

    suspend fun getUserId(): String? = userId.value

    fun getAccessToken(): String? = userId.value?.let { "token-$it" }

    fun logIn(id: String) {
        userId.value = id
    }

    fun logOut() {
        userId.value = null
    }
}
