/*
 * Exception for failures while fetching sections, which falls back to a default message when it is
 * given null.
 */
package nl.pellatix.edition.sections.domain.repository

class SectionsError(message: String?) : Exception(message ?: "An error occurred while fetching sections")
