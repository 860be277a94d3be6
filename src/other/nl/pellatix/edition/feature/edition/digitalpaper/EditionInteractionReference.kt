/*
 * Wraps any receiver as a one-argument function value that forwards each teaser interaction to the
 * view model's handler. The reference metadata names the owner class, the member and its
 * signature, with arity one.
 */
package nl.pellatix.edition.feature.edition.digitalpaper

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.pellatix.edition.feature.component.TeaserInteraction

// Bound reference to DigitalPaperViewModel.onEditionInteraction, used as a teaser interaction callback.
internal class EditionInteractionReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        DigitalPaperViewModel::class.java,
        "onEditionInteraction",
        "onEditionInteraction\$feature_edition_demorgenRelease(Lnl/pellatix/edition/feature/component/TeaserInteraction;)V",
        0,
    ),
    (TeaserInteraction) -> Unit {
    /**
     * The receiver is cast on every call, so a receiver of the wrong type fails with
     * ClassCastException when invoked, not when constructed.
     */
    override fun invoke(interaction: TeaserInteraction) {
        (receiver as DigitalPaperViewModel).onEditionInteraction(interaction)
    }
}
