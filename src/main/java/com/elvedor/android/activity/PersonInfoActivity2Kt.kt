package com.elvedor.android.activity

//星座编号与名称，0为保密
private val zodiacNames = mapOf(
    0 to "保密", 1 to "白羊座", 2 to "金牛座", 3 to "双子座", 4 to "巨蟹座",
    5 to "狮子座", 6 to "处女座", 7 to "天秤座", 8 to "天蝎座", 9 to "射手座",
    10 to "摩羯座", 11 to "水瓶座", 12 to "双鱼座"
)
