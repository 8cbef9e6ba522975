package app.compose.shorts

import androidx.media3.exoplayer.ExoPlayer

/** The Java side's function types (functions.*) under the bare names ShortsVideoPlayer and PlayerReleaser use. */
typealias ItemCallback = functions.ItemCallback<ExoPlayer, Any?>
typealias VoidAction = functions.VoidAction<Any?>
