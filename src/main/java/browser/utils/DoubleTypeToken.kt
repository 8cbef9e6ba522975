package browser.utils

import y6.a_2

/**
 * Type token subclass that keeps Double as the generic argument at runtime.
 */
class DoubleTypeToken : a_2<Double>()
