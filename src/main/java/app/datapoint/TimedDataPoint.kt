/*
 * Holds a mutable time and float value pair with value-based equality, hashing and a readable
 * string form.
 */
package app.datapoint

class TimedDataPoint {
    var time: Long = 0L
    var dataPoint: Float = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedDataPoint) return false

        if (time != other.time) return false
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // how Float.hashCode hashes those values.
        if (java.lang.Float.compare(dataPoint, other.dataPoint) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + dataPoint.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("DataPointAtTime(")
            append("time=")
            append(time)
            append(", ")
            append("dataPoint=")
            append(dataPoint)
            append(')')
        }
    }
}
