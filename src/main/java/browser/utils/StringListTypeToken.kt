package browser.utils

import com.google.gson.reflect.TypeToken as a_2

/**
 * Type token subclass that keeps the generic argument List<String> at runtime.
 */
class StringListTypeToken : a_2<List<String>>() {


}
