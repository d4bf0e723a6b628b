/*
 * Holds one integer box state with a getter and two setters, and exposes three fixed type codes,
 * 1, 2 and 3, through companion getters.
 */
package com.welnotix.android.activity.mobile.room.view

/*
 *新人任务开宝箱view
 * */
class NewUserTreasureBoxView {
    /**
     * Starts at 0, which matches none of the three type codes.
     */
    private var boxState: Int = 0


    //获取宝箱状态
    fun getBoxState(): Int {
        return boxState
    }

    //设置宝箱状态
    fun setBoxState(boxState: Int) {
        this.boxState = boxState
    }

    //设置宝箱状态，size 未使用
    fun setBoxState(
        boxState: Int,
        size: Int = 1
    ) {
        // A one-argument call resolves to the overload above, so this one runs only when size is
        // passed explicitly.
        this.boxState = boxState
    }

    companion object {
        private var typeOne = 1
        private var typeTwo = 2
        private var typeThree = 3

        fun getTypeOne(): Int {
            return typeOne
        }

        fun getTypeTwo(): Int {
            return typeTwo
        }

        fun getTypeThree(): Int {
            return typeThree
        }
    }
}
