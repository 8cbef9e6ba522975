package S

/**
 * Stand-in for material3's internal top-app-bar scrolled offset (R8 named it S.a2_2): how far the
 * bar is scrolled off, in pixels.
 */
fun interface a2_2 {
    fun offset(): Float
}
