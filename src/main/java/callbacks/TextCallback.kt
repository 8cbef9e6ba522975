package callbacks

/** Receives an address to open (ItemCallbackAction flag 1). */
fun interface TextCallback {
    /**
     * It has a single method, so a Kotlin lambda can stand in for it.
     */
    fun onUrl(url: String)
}
