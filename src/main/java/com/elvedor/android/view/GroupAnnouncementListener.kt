/*
 * Callbacks a group announcement view raises for its edit and collect actions.
 */
package com.elvedor.android.view

interface GroupAnnouncementListener {
    fun onEdit()
    fun onCollect()
}
