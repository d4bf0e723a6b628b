/*
 * Fetches the review-mode settings from the server and keeps two pieces of state that the query
 * methods read: the limited feature keys and an index of pick_audio_list entries. fetchReviewMode
 * fills this state asynchronously. Until a fetch succeeds, isLimitedFunc returns false for every
 * key. Until then, isTargetAllowed accepts only the fixed ids.
 */
package com.welnotix.android.framework

import com.welnotix.android.cloudapi.data.ReviewModeResult
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.repo.RetrofitRepo

class ReviewModeManager private constructor() {

    // 存储 pick_audio_list 数据
    private var pickAudioIndex: Map<String, Int>? = null

    /**
     * Feature keys the server reports as limited; each successful fetch replaces the whole list.
     */
    private val limitedFuncs: MutableList<String> = ArrayList()

    companion object {
        // Each constant is a feature key that isLimitedFunc compares against the server's
        // limited_funcs entries.
        const val checkFemaleRealAuth = "check_female_real_auth"

        const val checkMainNewGuideDialog = "check_main_new_guide_dialog"

        const val gameHomeHeadEntryVisible = "game_home_head_entry_visible"

        const val floatActivityEntryCheckShow = "float_activity_entry_check_show"

        const val globalXxlCheck = "global_xxl_check"

        const val msgFilter = "msg_filter"

        const val shareEntryCheckVisible = "share_entry_check_visible"

        const val shareDlgCheckShow = "share_dlg_check_show"

        const val userDetailInfoModify = "user_detail_info_modify"

        const val dynamicPublish = "dynamic_publish"

        const val conversationTopicAdd = "conversation_topic_add"

        const val photoModify = "photo_modify"

        // Created once, on first access; the synchronized lazy gives concurrent first callers the
        // same instance.
        private val manager: ReviewModeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ReviewModeManager() }

        @JvmStatic
        fun getInstance(): ReviewModeManager = manager
    }

    fun fetchReviewMode() {
        val reviewModel = RetrofitRepo.PPApiService.getReviewModel()
        reviewModel.enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(baseResult: BaseResult?) {
                val result = baseResult as ReviewModeResult?
                handleResult(result)
            }

            override fun onRequestFailure(baseResult: BaseResult?) {
                val result = baseResult as ReviewModeResult?
                handleFailure(result)
                // 失败后不做相关操作
            }

            fun handleResult(result: ReviewModeResult?) {
                // 处理返回的 limited_funcs 和 pick_audio_list
                val arrayList = result?.data?.limited_funcs
                // A missing or empty list clears the limits, so no restriction carries over from
                // an earlier response.
                if (arrayList.isNullOrEmpty()) {
                    limitedFuncs.clear()
                } else {
                    limitedFuncs.clear()
                    limitedFuncs.addAll(arrayList)
                }

                val arrayList1 = result?.data?.pick_audio_list
                // Unlike the limits, an empty or missing list keeps the previous map. Example:
                // ["a", "b"] becomes {"a"→0, "b"→1}. A repeated entry keeps its last index,
                // because toMap keeps the later pair.
                if (!arrayList1.isNullOrEmpty()) {
                    pickAudioIndex = arrayList1.mapIndexed { index, any ->
                        any.toString() to index
                    }.toMap()
                }
            }

            fun handleFailure(result: ReviewModeResult?) {
            }
        })
    }

    /**
     * 提供是否包含方法【enum】
     */
    fun isLimitedFunc(enumMode: String): Boolean {
        return limitedFuncs.contains(enumMode)
    }

    fun isTargetAllowed(targetId: String): Boolean {
        // The map's values are never null, so a non-null get means the id appears in
        // pick_audio_list.
        return targetId in whitelistIds || pickAudioIndex?.get(targetId) != null
    }

    private val whitelistIds = arrayOf(
        "2339",
        "23391",
        "23392",
        "23393",
        "23394",
    )

    private val pickedIds: MutableList<Int> = ArrayList()
}
