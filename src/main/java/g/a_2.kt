package g

class a_2(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<a_2> {

    val b: Int

    init {
        // Each component must fit in one byte so it packs into b without overlap.
        if (major !in 0..255 || minor !in 0..255 || patch !in 0..255) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }
        // For example 2.1.5 packs to 131072 + 256 + 5 = 131333.
        b = (major shl 16) + (minor shl 8) + patch
    }

    override fun compareTo(other: a_2): Int {
        // b stays below 2^24, so this subtraction cannot overflow.
        return b - other.b
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? a_2 ?: return false
        return this.b == that.b
    }

    override fun hashCode(): Int {
        return b
    }

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        @JvmField
        val f = a_2(1, 3, 72)
    }

}
