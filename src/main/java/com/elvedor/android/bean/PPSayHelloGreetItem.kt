package com.elvedor.android.bean

class PPSayHelloGreetItem {
    /**
     * These default to an empty string and zero, never null, in Kotlin.
     */
    var greet_type: String = ""  // 招呼类型
    var content: String = ""  //文字内容
    var audio_time: Int = 0  // 语音长度 （语音有效）
}
