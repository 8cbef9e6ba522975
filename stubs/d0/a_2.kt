@file:JvmName("ComposableLambdas")

package d0

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Stand-in for the constructor of Compose's ComposableLambdaImpl (minified d0.a_2), for Kotlin
 * callers that build composable content in compiled form: hands on to composableLambdaInstance
 * (key, tracked, block), typed as the composable function type the caller passes it as.
 */
@Suppress("UNCHECKED_CAST")
fun <T> a_2(key: Int, tracked: Boolean, block: Any): T = composableLambdaInstance(key, tracked, block) as T
