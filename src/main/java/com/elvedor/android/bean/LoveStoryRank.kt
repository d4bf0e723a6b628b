/*
 * Data class holding a nullable, mutable ranking_list of RankItem entries.
 */
package com.elvedor.android.bean

data class LoveStoryRank(val ranking_list: MutableList<RankItem>?)
