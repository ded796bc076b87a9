package sequences

/** A sequence that folds a further take into itself instead of wrapping itself again. */
interface DropTakeSequence<T> : Sequence<T> {
    fun take(n: Int): Sequence<T>
}
