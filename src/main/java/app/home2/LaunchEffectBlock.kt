package app.home2

/** A block that a LaunchedEffect runs. */
internal interface LaunchEffectBlock {
    suspend fun run()
}
