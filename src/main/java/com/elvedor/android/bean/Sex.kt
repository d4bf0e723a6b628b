/*
 * Maps each sex to an integer code: Girl to 0, BOY to 1.
 */
package com.elvedor.android.bean

enum class Sex(var sex : Int) {
    Girl(0),
    BOY(1)
}
