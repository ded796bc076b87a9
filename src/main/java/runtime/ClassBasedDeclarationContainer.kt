package runtime

import kotlin.reflect.KDeclarationContainer

/**
 * A container of Kotlin declarations that is backed by a JVM class.
 */
public interface ClassBasedDeclarationContainer : KDeclarationContainer {
    /**
     * Return a [Class] object corresponding to the container represented by this instance.
     */
    public val jClass: Class<*>
}
