package lock

/** What the lock screen asks for: the password that opens the app, or a new one to keep. */
enum class LockMode {
    /**
     * LOCK checks a typed password; SET stores a new one.
     */
    LOCK,
    SET
}
