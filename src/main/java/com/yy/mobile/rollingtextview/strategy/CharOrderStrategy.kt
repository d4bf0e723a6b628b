package com.yy.mobile.rollingtextview.strategy

import com.yy.mobile.rollingtextview.NextProgress
import com.yy.mobile.rollingtextview.PreviousProgress

/**
 * Plans, for one column, the characters it rolls through from the source to the target text and
 * the direction, and turns the animation progress into the column's position.
 */
interface CharOrderStrategy {

    fun planTransition(
        sourceText: CharSequence,
        targetText: CharSequence,
        index: Int,
        orderList: List<Collection<Char>>
    ): Pair<List<Char>, Direction>

    fun applyTransition(sourceText: CharSequence, targetText: CharSequence, orderList: List<Collection<Char>>) {}

    fun reset() {}

    /**
     * Spreads the progress evenly over the column: with 4 characters and progress 0.5 the column
     * stands half way between its second and third character.
     */
    fun computeNextProgress(
        previousProgress: PreviousProgress,
        index: Int,
        columns: List<List<Char>>,
        velocity: Int
    ): NextProgress {
        val column = columns[index]
        val steps = (column.size - 1).coerceAtLeast(0)
        val position = previousProgress.progress * steps
        val currentIndex = position.toInt().coerceAtMost(steps)
        return NextProgress(currentIndex, position - currentIndex, previousProgress.progress)
    }
}
