/*
 * A FrameLayout page holding a grid of games. onFinishInflate finds the GridView, and bindGames
 * then attaches a new GameListDialogAdapter filled with the given list. findCachedView separately
 * keeps findViewById results in a lazily created map until clearViewCache empties it.
 */
package com.welnotix.android.widget.live.game

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView

import com.welnotix.android.adapter.GameListDialogAdapter
import com.welnotix.android.cloudapi.data.GameDetailInfo
import com.welnotix.android.widget.dialog.GameListDialog
import com.elvedor.android.R

class GamePage(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var gridView: GridView? = null
    private var adapter: GameListDialogAdapter? = null
    private var games: ArrayList<GameDetailInfo>? = null
    private var viewCache: HashMap<Int, View?>? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        gridView = findViewById(R.id.game_grid_view) as GridView
    }

    /**
     * Call this after inflation. Until then gridView is null, and the safe call skips attaching
     * the adapter.
     */
    fun bindGames(games: ArrayList<GameDetailInfo>?, dialog: GameListDialog) {
        this.games = games
        adapter = GameListDialogAdapter(dialog, dialog.context)
        adapter?.setGameList(games)
        gridView?.adapter = adapter
        adapter?.notifyDataSetChanged()
    }


    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache?.get(id)
        // A null result is stored too, but because it is null it is looked up again on the next
        // call.
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache?.put(id, cachedView)
        }
        return cachedView
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
