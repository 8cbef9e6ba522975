/*
 * Checks that TraceInterceptor reports upload and download progress to the TraceListener and
 * ResponseTraceListener attached as request tags, each report a (total, length) pair. A second
 * interceptor plays the server: it writes the request body out and answers with a fixed
 * 13-character body.
 */
package app.trace

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.blackholeSink
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class TraceInterceptorTest {
    @Test
    fun reportsBytesWrittenAndRead() {
        val written = mutableListOf<Pair<Long, Long>>()
        val read = mutableListOf<Pair<Long, Long>>()
        val client = OkHttpClient.Builder()
            .addInterceptor(TraceInterceptor())
            .addInterceptor { chain ->
                chain.request().body!!.writeTo(blackholeSink().buffer())
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("0123456789abc".toResponseBody()).build()
            }
            .build()
        val request = Request.Builder().url("http://localhost/upload").post("hello".toRequestBody())
            .tag(TraceListener::class.java, TraceListener { total, length -> written += total to length })
            .tag(ResponseTraceListener::class.java, ResponseTraceListener { total, length -> read += total to length })
            .build()
        assertEquals("0123456789abc", client.newCall(request).execute().body!!.string())
        // "hello" is 5 bytes and "0123456789abc" is 13, so each final pair shows a complete
        // transfer. The read reports exist because string() above consumed the body.
        assertEquals(5L to 5L, written.last())
        assertEquals(13L to 13L, read.last())
    }
}
