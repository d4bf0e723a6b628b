package com.welnotix.android.activity.mobile.room.view

val firstState = 1;
val secondState = 2;
