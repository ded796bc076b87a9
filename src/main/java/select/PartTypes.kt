/*
 * String keys for the two part kinds; the adapter compares selectType against replacementType.
 */
package select

object PartTypes {
    const val projectType = "project"
    const val replacementType = "replacement"
}
