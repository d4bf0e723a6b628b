package com.yy.mobile.rollingtextview.strategy

/**
 * The ready-made strategies.
 */
object Strategy {

    @JvmStatic
    fun defaultStrategy(): CharOrderStrategy = NormalAnimation()

    /** No rolling: the column jumps to the target character. */
    @JvmStatic
    fun NoAnimation(): CharOrderStrategy = object : CharOrderStrategy {
        override fun planTransition(
            sourceText: CharSequence,
            targetText: CharSequence,
            index: Int,
            orderList: List<Collection<Char>>
        ): Pair<List<Char>, Direction> =
            listOf(targetText.getOrElse(index) { 0.toChar() }) to Direction.SCROLL_DOWN
    }

    /**
     * Each column rolls along the character order that holds both characters, down when the
     * target comes later in the order and up when it comes earlier; characters outside every
     * order simply swap.
     */
    @JvmStatic
    fun NormalAnimation(): CharOrderStrategy = object : CharOrderStrategy {
        override fun planTransition(
            sourceText: CharSequence,
            targetText: CharSequence,
            index: Int,
            orderList: List<Collection<Char>>
        ): Pair<List<Char>, Direction> {
            val maxLen = maxOf(sourceText.length, targetText.length)
            // Texts are aligned on the right, so units roll against units.
            val from = sourceText.getOrElse(index - (maxLen - sourceText.length)) { 0.toChar() }
            val to = targetText.getOrElse(index - (maxLen - targetText.length)) { 0.toChar() }
            if (from == to) return listOf(to) to Direction.SCROLL_DOWN
            for (order in orderList) {
                val chars = order.toList()
                val start = chars.indexOf(from)
                val end = chars.indexOf(to)
                if (start >= 0 && end >= 0) {
                    return if (start < end) {
                        chars.subList(start, end + 1) to Direction.SCROLL_DOWN
                    } else {
                        chars.subList(end, start + 1).reversed() to Direction.SCROLL_UP
                    }
                }
            }
            return listOf(from, to) to Direction.SCROLL_DOWN
        }
    }
}
