/*
 * An empty abstract generic base whose only content is the type parameter T.
 */
package app.core.encoding;

public abstract class TypeHolder<T> {
}
