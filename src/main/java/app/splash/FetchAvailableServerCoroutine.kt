/*
 * Returns the first stored server entry that passes the availability check, in the order the DAO
 * lists them, or null when the table is empty or none passes.
 */
package app.splash

import v4.ServerEntry
import com.daldaro.browser.database.AppDatabase
import kotlinx.coroutines.coroutineScope

suspend fun SplashViewModel.fetchAvailableServerInDatabase(): ServerEntry? {
    // Double-checked locking on the database class means concurrent callers create and publish the
    // shared instance at most once.
    val db = AppDatabase.INSTANCE ?: synchronized(AppDatabase::class.java) {
        AppDatabase.INSTANCE ?: AppDatabase.createDatabase().also {
            AppDatabase.INSTANCE = it
        }
    }

    val servers = db.getBrowserDao().getAll()

    if (servers.isEmpty()) return null

    for (candidate in servers) {
        if (coroutineScope { checkServerAvailable(candidate, this@fetchAvailableServerInDatabase) }) {
            return candidate
        }
    }
    return null
}
