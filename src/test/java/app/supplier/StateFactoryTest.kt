/*
 * Checks that two StateFactory.invoke calls return distinct OkHttpClient instances, not one shared
 * client.
 */
package app.supplier

import okhttp3.OkHttpClient
import org.junit.Assert.assertNotSame
import org.junit.Test

class StateFactoryTest {
    @Test
    fun eachCallMakesANewClient() {
        val factory = StateFactory()
        assertNotSame(factory.invoke() as OkHttpClient, factory.invoke() as OkHttpClient)
    }
}
