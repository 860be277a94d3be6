/*
 * Hilt qualifier for the injected Boolean that says whether the screen is tablet-sized.
 */
package nl.pellatix.common.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IsTablet
