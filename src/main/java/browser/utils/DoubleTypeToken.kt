/*
 * Gson type token for parsing JSON into a Double.
 */
package browser.utils

import com.google.gson.reflect.TypeToken

class DoubleTypeToken : TypeToken<Double>()
