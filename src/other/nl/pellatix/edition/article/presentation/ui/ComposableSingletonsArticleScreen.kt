/*
 * Holds one composable lambda, created once with a fixed key and without tracking, that calls
 * ComposableSingletonsArticleScreenLambda1 so callers can reuse it.
 */
package nl.pellatix.edition.article.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress(names = ["ktlint:standard:property-naming", "detekt:MatchingDeclarationName"])
internal object `ComposableSingletons$ArticleScreenKt` {
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(key = 2054129350, tracked = false) { ComposableSingletonsArticleScreenLambda1() } as @Composable () -> Unit
}
