package nl.pellatix.edition

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Root of the Hilt graph. Without Hilt's Gradle plugin the annotation names the base class and the
 * class extends the generated Hilt_EditionApplication.
 */
@HiltAndroidApp(Application::class)
class EditionApplication : Hilt_EditionApplication()
