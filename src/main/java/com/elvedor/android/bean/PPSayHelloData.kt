/*
 * Wraps a list of PPSayHelloGreetItem entries; the list is null until assigned.
 */
package com.elvedor.android.bean

class PPSayHelloData {
    var greet: List<PPSayHelloGreetItem>? = null
}
