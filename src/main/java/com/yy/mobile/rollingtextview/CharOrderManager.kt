/*
 * Keeps the registered character order sets and passes every transition, reset and progress
 * request to a strategy that can be swapped, handing the sets along. Orders added with addOrder
 * are what the strategy works with.
 */
package com.yy.mobile.rollingtextview

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.Strategy

internal class CharOrderManager {
    private val orderSets = mutableListOf<LinkedHashSet<Char>>()
    var strategy: CharOrderStrategy = Strategy.defaultStrategy()

    fun addOrder(orderList: Iterable<Char>) {
        //空字符占位符
        val set = mutableListOf<Char>(0.toChar()).apply {
            addAll(orderList)
        }.toCollection(LinkedHashSet())
        orderSets.add(set)
    }

    fun planTransition(sourceText: CharSequence, targetText: CharSequence, differenceIndex: Int): Pair<List<Char>, Direction> =
        strategy.planTransition(sourceText, targetText, differenceIndex, orderSets)

    fun applyTransition(sourceText: CharSequence, targetText: CharSequence) {
        strategy.applyTransition(sourceText, targetText, orderSets)
    }

    fun reset() {
        strategy.reset()
    }

    fun computeNextProgress(previousProgress: PreviousProgress, order: Int, columns: List<List<Char>>, velocity: Int): NextProgress = strategy.computeNextProgress(previousProgress, order, columns, velocity)
}
