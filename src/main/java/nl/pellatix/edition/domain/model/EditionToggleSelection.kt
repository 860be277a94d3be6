/*
 * Lists the three choices an edition toggle can be set to.
 */
package nl.pellatix.edition.domain.model

enum class EditionToggleSelection {

    Classic,
    Digital,
    DigitalOnly
}
