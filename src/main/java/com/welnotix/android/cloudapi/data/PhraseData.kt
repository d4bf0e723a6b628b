/*
 * Holds a list of phrase items and a list of hot topic strings.
 */
package com.welnotix.android.cloudapi.data

class PhraseData {


    var phrases: List<PhraseItem>? =null


    var hotTopics: List<String>? =null
}
