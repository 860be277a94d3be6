package nl.pellatix.edition.overview.presentation.blocks.highlightedarticle
