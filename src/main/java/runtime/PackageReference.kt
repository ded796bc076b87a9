package runtime

import kotlin.reflect.KCallable

/**
 * A reference to a Kotlin package, identified by its JVM class and module name.
 */
class PackageReference(
    override val jClass: Class<*>,
    private val moduleName: String
) : ClassBasedDeclarationContainer {
    /**
     * Equality and hash depend on jClass alone; moduleName never affects them.
     */
    override fun equals(other: Any?): Boolean =
        other is PackageReference && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override val members: Collection<KCallable<*>>
        get() = throw UnsupportedOperationException("Kotlin reflection is not available")

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}
