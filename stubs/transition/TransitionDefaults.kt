package transition

/** Stand-in for slideIntoContainer's default initialOffset, `{ it }` (the full size). */
object TransitionDefaults {
    @JvmField
    val DEFAULT_OFFSET: (Int) -> Int = { it }
}
