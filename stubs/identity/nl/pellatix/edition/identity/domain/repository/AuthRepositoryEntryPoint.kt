// Part of the sign-in stand-in: lets tests reach the app graph's one AuthRepository to log in or out.
package nl.pellatix.edition.identity.domain.repository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AuthRepositoryEntryPoint {
    fun authRepository(): AuthRepository
}
