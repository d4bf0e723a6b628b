/*
 * Holds the chat quick-reply phrase list and keeps it in step with the server through a lazily
 * built singleton. Loads publish with postValue on phraseLiveData, which callers can only observe
 * as the read-only publicPhraseData, so network callbacks can update observers from any thread.
 * syncPhrases uploads locally cached phrases before loadPhraseData refetches, and add or delete
 * also refetch on success, so the server's list is what ends up shown. setKeyword must be called
 * before any load. markLimitedPhrase reads the same published list to flag outgoing messages.
 */
package com.elvedor.android.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnotix.android.cloudapi.data.PhraseAddResult
import com.welnotix.android.cloudapi.data.PhraseData
import com.welnotix.android.cloudapi.data.PhraseItem
import com.welnotix.android.cloudapi.data.PhraseResult
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.PreferenceUtils
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import okhttp3.RequestBody
import org.json.JSONArray

class PhraseHelper private constructor() {

    fun getPublicPhraseData(): LiveData<PhraseData> {
        return publicPhraseData
    }

    fun markLimitedPhrase(message: Message?) {
        val content = message?.content
        if (content is TextMessage) {
            val text = content.content
            // Matches only phrases flagged limited with exactly the same text; if nothing is
            // published yet, no message is flagged.
            val phrase = publicPhraseData.value?.phrases?.find {
                it.limited && it.text == text
            }
            if (null != phrase) {
                setLimitedExpansion(message!!)
            }
        }
    }

    private fun setLimitedExpansion(message: Message) {
        message.isCanIncludeExpansion = true
        // Existing expansion entries are kept; the key is added, and the whole map is set back on
        // the message as a new HashMap.
        val map: MutableMap<String, String> = message.expansion ?: HashMap()
        map["phrase_limited"] = "true"
        message.expansion = HashMap(map)
    }

    /**
     * 将本地缓存的常用语，同步到服务器
     */
    fun syncPhrases() {
        val localPhrases = PreferenceUtils.getLocalTopics(false)
        if (localPhrases.isEmpty()) {
            loadPhraseData()
            return
        }
        val canUsePhrases = localPhrases
        val serverPhrases = ArrayList<PhraseItem>()
        canUsePhrases.forEach {
            val item = PhraseItem()
            item.text = it
            serverPhrases.add(item)
        }
        val data = PhraseData()
        data.phrases = serverPhrases
        // Local phrases appear right away, before the upload finishes, as items that carry only
        // text.
        phraseLiveData.postValue(data)

        val params: RequestBody = PostJsonHelper()
            .put("texts", JSONArray(canUsePhrases))
            .create()
        RetrofitRepo.PPApiService
            .uploadPhrases(params)
            .enqueue(object : RequestCallback<BaseResult> {
                // Only success clears the local cache. On failure the cache stays, so the next
                // syncPhrases sends it again and the locally built list stays shown.
                override fun onRequestSuccess(result: BaseResult?) {
                    // 上报成功
                    PreferenceUtils.clearLocalTopics()
                    loadPhraseData()
                }

                override fun onRequestFailure(result: BaseResult) {}
            })
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    /**
     * @param fromServer 始终以服务器数据为准
     */
    fun loadPhraseData(fromServer: Boolean = true) {
        // Without a keyword neither branch runs, so nothing is published, not even the local copy.
        if (keyword.isNullOrEmpty()) {
            return
        }
        // Publishes a new PhraseData that shares the current phrases list and hotTopics; if
        // nothing is published yet, an empty PhraseData() is copied instead.
        if (!fromServer) {
            // 不请求服务器，复制当前数据重新发布
            var current = publicPhraseData.value
            if (current == null) {
                current = PhraseData()
            }
            val data = PhraseData()
            data.phrases = current!!.phrases
            data.hotTopics = current.hotTopics
            phraseLiveData.postValue(data)
            return
        }
        RetrofitRepo.PPApiService
            .getPhrases(keyword!!)
            .enqueue(object : RequestCallback<PhraseResult> {
                override fun onRequestSuccess(result: PhraseResult?) {
                    var data = result?.data
                    // A success without data still publishes an empty PhraseData, so observers are
                    // updated instead of keeping the previous list.
                    if (data == null) {
                        data = PhraseData()
                        phraseLiveData.postValue(data)
                        return
                    }
                    val list = data.phrases
                    // Sorts newest first: timestamps 100, 300, 200 become 300, 200, 100. Equal
                    // timestamps keep their order because sortedWith is stable, and only phrases
                    // are sorted, not hotTopics.
                    if (!list.isNullOrEmpty()) {
                        // 按时间降序排列
                        val sortList = list.sortedWith(Comparator { o1, o2 ->
                            val v = o1.timestamp - o2.timestamp
                            if (v > 0) {
                                -1
                            } else if (v < 0) {
                                1
                            } else {
                                0
                            }
                        })
                        data.phrases = sortList
                    }
                    phraseLiveData.postValue(data)
                }

                // A failed fetch publishes nothing, so the last list stays shown.
                override fun onRequestFailure(result: PhraseResult?) {}
            })
    }

    fun deletePhrase(item: PhraseItem) {
        val id = item.id
        // Items without an id cannot be deleted on the server, so this fails locally without
        // sending a request.
        if (id.isNullOrEmpty()) {
            PromptUtils.showToast("删除失败")
            return
        }
        RetrofitRepo.PPApiService
            .deletePhrase(id)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("删除成功")
                    loadPhraseData()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    val msg = result?.serverMsg
                    PromptUtils.showToast(msg ?: "删除失败")
                }
            })
    }

    fun addPhrase(text: String) {
        val params: RequestBody = PostJsonHelper()
            .put("text", text)
            .create()
        RetrofitRepo.PPApiService
            .addPhrase(params)
            .enqueue(object : RequestCallback<PhraseAddResult> {
                override fun onRequestSuccess(result: PhraseAddResult?) {
                    val data = result?.data
                    // A missing result counts as 1: the phrase is accepted and the list is
                    // reloaded. Any other value means the phrase awaits review, and the list is
                    // not reloaded.
                    val auditResult = data?.result ?: 1
                    if (auditResult == 1) {
                        PromptUtils.showToast("添加成功")
                        loadPhraseData()
                    } else {
                        PromptUtils.showToast("添加成功，审核中...")
                    }
                }

                override fun onRequestFailure(result: PhraseAddResult?) {
                    val msg = result?.serverMsg
                    PromptUtils.showToast(msg ?: "添加失败")
                }
            })
    }

    companion object {
        @JvmStatic
        val instance: PhraseHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PhraseHelper()
        }
    }

    private var keyword: String? = null
    private val phraseLiveData = MutableLiveData<PhraseData>()

    // 列表用的常用语数据
    private val publicPhraseData: LiveData<PhraseData> = phraseLiveData
}
