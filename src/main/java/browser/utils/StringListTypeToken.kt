package browser.utils

import y6.a_2

/**
 * Type token subclass that keeps the generic argument List<String> at runtime.
 */
class StringListTypeToken : a_2<List<String>>() {


}
