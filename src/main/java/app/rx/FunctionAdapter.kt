/*
 * Wraps a one-argument Kotlin function as a FunctionReference so that it also carries reflection
 * metadata. The function is stored as the reference's receiver, and invoke casts it back and calls
 * it. The owner, name and signature all describe it as Function1.invoke.
 */
package app.rx

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal class FunctionAdapter(
    function: (Any?) -> Any?
) : FunctionReference(1, function), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (receiver as (Any?) -> Any?).invoke(p1)
    }

    override fun getOwner(): KDeclarationContainer =
        ClassReference(Function1::class.java)

    override val name: String
        get() = "invoke"

    override fun getSignature(): String =
        "invoke(Ljava/lang/Object;)Ljava/lang/Object;"
}
