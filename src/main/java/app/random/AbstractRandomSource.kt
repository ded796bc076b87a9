package app.random

/** A random bit source that draws its bits from a [java.util.Random]. */
internal abstract class AbstractRandomSource : RandomSource() {
    abstract val random: java.util.Random

    override fun nextBits(): Int = random.nextInt()
}
