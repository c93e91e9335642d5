package g

import java.io.Serializable

/**
 * Represents a generic pair of two values.
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * It exhibits value semantics, i.e. two pairs are equal if both components are equal.
 *
 * @property first First value.
 * @property second Second value.
 */
public data class b_2<out A, out B>(
    public val first: A,
    public val second: B
) : Serializable {

    /**
     * Returns string representation of the [b_2] including its [first] and [second] values.
     */
    public override fun toString(): String = "($first, $second)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection lets pairs with different type arguments compare equal when their
        // components are equal.
        if (other !is b_2<*, *>) return false
        return first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        // Null components hash as 0, so (null, null) hashes to 0; the 31 multiplier makes (a, b)
        // and (b, a) usually differ.
        return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    }

}
