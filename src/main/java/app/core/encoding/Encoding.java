/*
 * Wraps a non-null name string as a value object whose equality, hash and text form all derive
 * from that name alone.
 */
package app.core.encoding;

import app.core.text.StringBuilders;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode call methods on name without further
        // checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Encoding)) {
            return false;
        } else {
            Encoding obj = (Encoding) o;
            return this.name.equals(obj.name);
        }
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // XOR with 1000003 still gives equal results for equal names, so two instances named
        // "UTF-8" match in both equals and hashCode.
        return result ^ 1000003;
    }

    @Override
    public String toString() {
        // For the name x, this yields Encoding{name="x"}.
        return StringBuilders.appendPair(StringBuilders.newBuilderWith("Encoding{name=\""), this.name, "\"}");
    }
}
