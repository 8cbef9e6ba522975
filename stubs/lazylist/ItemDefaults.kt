package lazylist

/** Stand-in for LazyListScope.items' default contentType, `{ null }`. */
object ItemDefaults {
    @JvmField
    val NULL_CONTENT_TYPE: (Int) -> Any? = { null }
}
