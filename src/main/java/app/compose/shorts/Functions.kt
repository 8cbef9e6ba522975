package app.compose.shorts

import androidx.media3.exoplayer.ExoPlayer

/** The Java side's function types (Function0, Function1) under the bare names ShortsVideoPlayer and PlayerReleaser use. */
typealias ItemCallback = Function1<ExoPlayer, Any?>
/**
 * The result type is Any?, so a callback may return any value and callers must not rely on it.
 */
typealias VoidAction = Function0<Any?>
