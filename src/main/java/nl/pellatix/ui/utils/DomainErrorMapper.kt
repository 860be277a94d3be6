package nl.pellatix.ui.utils

import nl.pellatix.domain.base.DomainError
import nl.pellatix.edition.R
import nl.pellatix.edition.ui.components.error.ErrorViewData
import nl.pellatix.edition.viewdata.ResourceString

/** A failed connection gets its own message; every other error the generic one. */
fun DomainError.toViewData(): ErrorViewData = ErrorViewData(
    drawableRes = R.drawable.error_generic_icon,
    title = ResourceString(
        if (this is DomainError.Network) R.string.Android_snackbar_error_noConnection
        else R.string.Android_snackbar_error_generic,
    ),
    actionLabel = ResourceString(R.string.Android_snackbar_error_retryButton),
)
