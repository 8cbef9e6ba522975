package text.segment

import boundary.BoundaryFinder

import java.text.BreakIterator

/**
 * Finds boundaries with the character break iterator, through the
 * [BoundaryFinder] API.
 */
class CharacterBreakIterator(sequence: CharSequence) : BoundaryFinder(0) {
    private val iterator = BreakIterator.getCharacterInstance()

    /**
     * The iterator works on a String snapshot of the sequence taken at construction.
     */
    init {
        iterator.setText(sequence.toString())
    }

    /**
     * Returns BreakIterator.DONE (-1) when there is no later boundary.
     */
    override fun next(
        offset: Int
    ) = iterator.following(offset)

    override fun previous(
        offset: Int
    ) = iterator.preceding(offset)
}
