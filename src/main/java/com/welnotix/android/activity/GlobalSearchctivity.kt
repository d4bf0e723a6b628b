package com.welnotix.android.activity

val globalSearchActivityName = "GlobalSearchctivity"
