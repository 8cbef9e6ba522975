package material3

/**
 * Stand-in for material3's private ScrolledOffset of its top app bar, which outside code cannot
 * name: how far the bar is scrolled off, in pixels.
 */
fun interface ScrolledOffset {
    fun offset(): Float
}
