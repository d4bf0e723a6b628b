/*
 * Drives a customer-service help screen. On creation it fetches all question categories, sorts
 * them, and publishes their names along with the first category's questions. It keeps the
 * categories in a private list that later index-based calls read. Opening a question, by category
 * and position or by position in the latest search results, records an access, adjusts its praise
 * count once, writes its answer to a cached HTML file off the main thread, and emits it as the
 * detail. Network results arrive through enqueue callbacks that set LiveData values directly.
 */
package com.elvedor.android.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnotix.android.Application
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.bean.BannedLogItem
import com.elvedor.android.bean.BannedLogResult
import com.elvedor.android.bean.CsQuestionCategoryItem
import com.elvedor.android.bean.CsQuestionItem
import com.elvedor.android.bean.CsQuestionSearchResult
import com.elvedor.android.bean.CsQuestionsAllResult
import com.elvedor.android.repo.RetrofitRepo
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CSQuestionViewModel : ViewModel() {

    /**
     * Screen state is a string key plus optional extras, and only updateState writes it.
     */
    private val stateData = MutableLiveData<Pair<String, Bundle?>>()
    val state: LiveData<Pair<String, Bundle?>>
        get() = stateData

    private val bannedLogsData = MutableLiveData<List<BannedLogItem>>()
    val bannedLogs: LiveData<List<BannedLogItem>>
        get() = bannedLogsData

    private val titlesData = MutableLiveData<List<String>>()
    val titles: LiveData<List<String>>
        get() = titlesData

    private val problemsData = MutableLiveData<List<CsQuestionItem>>()
    val problems: LiveData<List<CsQuestionItem>>
        get() = problemsData

    private val questionDetailData = MutableLiveData<CsQuestionItem>()
    val questionDetail: LiveData<CsQuestionItem>
        get() = questionDetailData

    // 搜索结果
    private val searchResultsData = MutableLiveData<List<CsQuestionItem>>()
    val searchResults: LiveData<List<CsQuestionItem>>
        get() = searchResultsData

    // 指定分类下的问题列表
    private val categoryQuestionsData = MutableLiveData<List<CsQuestionItem>>()
    val categoryQuestions: LiveData<List<CsQuestionItem>>
        get() = categoryQuestionsData

    /**
     * Backs titles, problems and detail lookups and is replaced wholesale by queryQuestionData, so
     * every index other methods receive refers to its sorted order.
     */
    private val categories = mutableListOf<CsQuestionCategoryItem>()

    fun updateState(state: String, bundle: Bundle? = null) {
        stateData.value = Pair(state, bundle)
    }


    /**
     * Loads once per ViewModel, so observers attached later still receive the titles and problems
     * held in LiveData.
     */
    init {
        queryQuestionData()
    }

    private fun queryQuestionData() {
        RetrofitRepo.PPApiService.queryAllQuestions().enqueue(object : RequestCallback<CsQuestionsAllResult> {
            override fun onRequestSuccess(result: CsQuestionsAllResult?) {
                categories.clear()
                result?.data?.let { userBankOrders ->
                    categories.addAll(userBankOrders)
                }
                // A null or empty response clears both lists so observers do not keep stale
                // entries.
                if (categories.isEmpty()) {
                    titlesData.value = emptyList()
                    problemsData.value = emptyList()
                    return
                }
                // Sorts ascending by sort, so sorts 3, 1, 2 become 1, 2, 3, and both the titles
                // and all later indexes follow that order.
                categories.apply { sortWith { item, other -> item.sort - other.sort } }
                // Null names become empty strings so the titles stay aligned one-to-one with
                // categories.
                titlesData.value = categories.map { item -> item.name ?: "" }
                // Shows the first category's questions by default.
                selectCategory(0)
            }

            override fun onRequestFailure(result: CsQuestionsAllResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "问题查询失败")
            }
        })
    }

    fun queryBannedLogs() {
        RetrofitRepo.PPApiService.queryBannedLogs().enqueue(object : RequestCallback<BannedLogResult> {
            override fun onRequestSuccess(result: BannedLogResult?) {
                bannedLogsData.value = result?.data ?: emptyList()
            }

            override fun onRequestFailure(result: BannedLogResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "封禁查询失败")
            }
        })
    }

    fun selectCategory(index: Int) {
        // An out-of-range index, including any call made before data has loaded, yields an empty
        // list instead of throwing.
        if (index < 0 || index >= categories.size) {
            problemsData.value = emptyList()
            return
        }
        problemsData.value = categories[index].problems ?: emptyList()
    }

    fun showQuestionDetail(categoryIndex: Int, position: Int) {
        viewModelScope.launch {
            try {
                // An out-of-range category or position throws and is caught below, so nothing is
                // emitted, while a null problems list simply ends the coroutine.
                val item = categories[categoryIndex].problems?.get(position) ?: return@launch

                // 记录访问
                recordQuestionDetailAction(item, "ACCESS")

                // 处理点赞数
                if (!item.praiseCal) {
                    // Runs once per item because of praiseCal: a count of 10 becomes 10 × 13.7 =
                    // 137 plus a random 100 to 149, giving 237 to 286 after truncation to Long.
                    item.praise_count = (item.praise_count * 13.7 + (Random.nextInt(100, 150).toLong()).toLong()).toLong()
                    item.praiseCal = true
                }

                // 处理本地HTML
                if (item.localHtml.isNullOrEmpty()) {
                    // Generated once and cached on the item, but a null result leaves it empty, so
                    // the next open tries again.
                    item.localHtml = generateAnswerLocalHtml(item)
                }

                // 发射数据
                questionDetailData.value = item
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun recordQuestionDetailAction(item: CsQuestionItem, action: String) {
        // Items without an id are neither changed locally nor reported.
        val id = item.id ?: return

        // PRAISE sets status 1 and adds one, and BAD sets status 2 and subtracts one, each
        // re-emitting the same object so observers refresh. Any other action, such as ACCESS, is
        // only sent to the server.
        if (action == "PRAISE") {
            item.action_status = 1
            item.praise_count++
            questionDetailData.value = item
        } else if (action == "BAD") {
            item.action_status = 2
            item.praise_count--
            questionDetailData.value = item
        }

        // Both outcomes are ignored, so local count changes are not rolled back if the request
        // fails.
        RetrofitRepo.PPApiService.recordQuestionAction(id, action)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                }

                override fun onRequestFailure(result: BaseResult?) {
                }
            })
    }

    fun searchQuestions(title: String) {
        // Asks for the first page of at most 100 matches, and a failure clears the results instead
        // of showing a toast.
        RetrofitRepo.PPApiService.searchQuestions(title, 1, 100).enqueue(object : RequestCallback<CsQuestionSearchResult> {
            override fun onRequestSuccess(result: CsQuestionSearchResult?) {
                searchResultsData.value = result?.data?.items ?: emptyList()
            }

            override fun onRequestFailure(result: CsQuestionSearchResult?) {
                searchResultsData.value = emptyList()
            }
        })
    }

    fun showSearchQuestionDetail(position: Int) {
        viewModelScope.launch {
            // The position indexes the latest search results, and a null result list or an
            // out-of-range position ends the coroutine without emitting.
            val item = searchResultsData.value?.getOrNull(position) ?: return@launch

            // 记录访问
            recordQuestionDetailAction(item, "ACCESS")

            // 处理点赞数
            if (!item.praiseCal) {
                item.praise_count = (item.praise_count * 13.7 + (Random.nextInt(100, 150).toLong()).toLong()).toLong()
                item.praiseCal = true
            }

            // 处理本地HTML
            if (item.localHtml.isNullOrEmpty()) {
                item.localHtml = generateAnswerLocalHtml(item)
            }

            // 发射数据
            questionDetailData.value = item
        }
    }


    fun selectCategoryQuestions(index: Int) {
        // Feeds a separate LiveData from selectCategory and uses getOrNull, so a bad index gives
        // an empty list.
        categoryQuestionsData.value = categories.getOrNull(index)?.problems ?: emptyList()
    }

    /**
     * Returns the written file's path rather than the HTML itself, or null when there is no answer
     * or writing fails.
     */
    private suspend fun generateAnswerLocalHtml(item: CsQuestionItem): String? {
        val answer = item.answer ?: return null
        return withContext(Dispatchers.IO) {
            var localHtml: String? = null
            try {
                val title = item.title
                // The name joins the title's hash and the id, such as "<hash>_42.html" in the
                // cache directory, so reopening the same question overwrites one file.
                val path = Application.getInstance().cacheDir.absolutePath + File.separator + (title ?: "").hashCode().toString() + "_" + item.id + ".html"
                val file = File(path)
                val writer = file.printWriter()
                // The answer is inserted unescaped between a fixed header and footer, so it is
                // treated as body markup.
                writer.println(
                    """
    <!DOCTYPE html>
    <html lang="en">
    <head>
        <meta charset="UTF-8">
        <meta http-equiv="X-UA-Compatible" content="IE=edge">
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <title>Document</title>
    </head>
    <body style="width: 100%; margin: 0;">
                    """.trimIndent()
                )
                writer.println(answer)
                writer.println(
                    """
    </body>
    </html>
                    """.trimIndent()
                )
                writer.close()
                localHtml = path
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Remains null if any step above threw, including before the writer was closed.
            localHtml
        }
    }
}
