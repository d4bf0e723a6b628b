/*
 * Configuration for one group fun game; every field is nullable and mutable, including the
 * close_version map of string lists.
 */
package com.elvedor.android.bean

data class GroupFunnyGameConfig(
        
        var type : String?,
        
        var index : Int?,
        
        var icon_url : String?,
        
        var name : String?,
        
        var url : String?,
        
        var close_version : Map<String, List<String>>?)
