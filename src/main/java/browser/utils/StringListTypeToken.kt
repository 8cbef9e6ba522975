/*
 * Gson type token that keeps the generic List<String> type at runtime.
 */
package browser.utils

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>() {


}
