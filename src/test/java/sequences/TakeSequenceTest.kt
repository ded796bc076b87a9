package sequences

import org.junit.Assert.assertEquals
import org.junit.Test

/** TakeSequence skips its count, and a take on it keeps the next n of what is left. */
class TakeSequenceTest {
    @Test
    fun takeKeepsTheNextElementsAfterTheSkipped() {
        assertEquals(listOf(3, 4), TakeSequence(sequenceOf(1, 2, 3, 4, 5, 6), 2).take(2).toList())
    }
}
