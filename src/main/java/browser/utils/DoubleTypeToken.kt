package browser.utils

import com.google.gson.reflect.TypeToken as a_2

/**
 * Type token subclass that keeps Double as the generic argument at runtime.
 */
class DoubleTypeToken : a_2<Double>()
