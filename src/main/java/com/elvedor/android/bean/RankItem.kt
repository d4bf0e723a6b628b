/*
 * One entry of LoveStoryRank.ranking_list. No caller reads an entry's fields yet, so Gson fills
 * nothing here and the list only carries how many entries the server sent.
 */
package com.elvedor.android.bean

class RankItem
