/*
 * Callback fired when a game item is tapped, passing its id.
 */
package com.elvedor.android.listener

interface GameItemClickListener {
    fun onGameItemClick(gameId: String)
}
