/*
 * Runs a quiz screen in one of three modes, chosen by an intent extra: a safe-education quiz
 * unlocked with a token, a credit-principle quiz, and a chat-risk quiz started for a result.
 * requestQuestion loads the questions for the mode, showDataContent stores them in data, and
 * showQuestionContent puts a BanQuestionView in the container. That view's finish callback picks a
 * result layout. Both result screens replace the question view inside flContainer and can rebuild
 * it from the stored data for another attempt. A fully correct attempt leads to finishAnswer,
 * which posts the mode's completion request and then updates the result tip, closes the screen or
 * sets the activity result.
 */
package com.elvedor.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.Application
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.bean.BanQuestionData
import com.elvedor.android.bean.BanQuestionResult
import com.elvedor.android.bean.Question
import com.elvedor.android.databinding.ActivityBanAnswerBinding
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.widget.BanQuestionView

import okhttp3.RequestBody

@NBSInstrumented
class BanAnswerActivity : BaseBindingActivity<ActivityBanAnswerBinding>() {

    companion object {
        private const val UI_TYPE = "UI_TYPE"
        private const val CHAT_RISK_TYPE = "chat_risk"
        const val SAFE_EDUCATION_TYPE = "safe_education"        // 安全答题教育
        const val CREDIT_PRINCIPLE_TYPE = "credit_principle" // 信用原则在线答题

        /**
         * The safe-education mode needs a token, so a null or empty token with that type only
         * shows a toast and opens nothing; other types start even without a token.
         */
        fun start(context: Context, answerToken: String?, type: String = SAFE_EDUCATION_TYPE) {
            if (answerToken.isNullOrEmpty() && type == SAFE_EDUCATION_TYPE) {
                PromptUtils.showToast("答题页面启动失败")
            } else {
                val intent = Intent(context, BanAnswerActivity::class.java)
                // A null token is stored as a null extra, which answerToken later reads back as
                // null.
                intent.putExtra("BAN_ANSWER_TOKEN", answerToken)
                intent.putExtra(UI_TYPE, type)
                context.startActivity(intent)
            }
        }

        /**
         * Starts the chat-risk mode and expects a result; targetId is kept as an extra and is sent
         * as toId when a fully correct attempt is submitted.
         */
        fun startForTarget(activity: Activity, targetId: String, code: Int) {
            val intent = Intent(activity, BanAnswerActivity::class.java)
            // An empty token rather than null is stored, so requestQuestion, which only stops on
            // null, goes on to load questions.
            intent.putExtra("BAN_ANSWER_TOKEN", "")
            intent.putExtra(UI_TYPE, CHAT_RISK_TYPE)
            intent.putExtra("TARGET_ID", targetId)
            activity.startActivityForResult(intent, code)
        }
    }

    /**
     * Set only in showDataContent, which runs before any question view exists, so the retry
     * handlers that read data.questions always find it initialised.
     */
    private lateinit var data: BanQuestionData

    /**
     * Read from the intent on first access and cached for the activity's lifetime; the same holds
     * for mUIType.
     */
    private val answerToken: String? by lazy {
        intent.getStringExtra("BAN_ANSWER_TOKEN")
    }

    private val mUIType: String? by lazy {
        intent.getStringExtra(UI_TYPE)
    }

    /**
     * Wires the back button and starts the question request; the title is set per mode in
     * requestQuestion and may later be replaced by the server title.
     */
    override fun initViews() {
        ImmersionBar.with(this).init()
        binding.imageBack.setOnClickListener { onBackPressed() }
        requestQuestion()
    }

    private fun showDataContent(data: BanQuestionData) {
        this.data = data
        // An empty server title keeps the mode title set in requestQuestion.
        data.title?.let {
            if (it.isNotEmpty()) {
                binding.textTitle.text = it
            }
        }

        showQuestionContent(data.questions)
    }

    private fun showQuestionContent(questions: List<Question>?) {
        // Clearing first lets this method also serve as the retry path from both result screens,
        // swapping the old result layout for a fresh question view.
        binding.flContainer.removeAllViews()

        // Returning here before the listener is attached means the sum passed to the result
        // methods is always at least 1, so the star division never divides by zero.
        if (questions == null || questions.isEmpty()) {
            return
        }

        val banQuestionView = BanQuestionView(this)
        banQuestionView.setData(questions)
        // Receives the number of correct answers; the chat-risk mode has its own result layout and
        // all other modes share the default one.
        banQuestionView.answerFinishListener = { correctCount ->
            if (mUIType == CHAT_RISK_TYPE) {
                showChatRiskAnswerResult(correctCount, questions.size)
            } else {
                showDefaultAnswerResult(correctCount, questions.size)
            }
        }
        // -1 is MATCH_PARENT, so the question view fills the container in both directions.
        binding.flContainer.addView(banQuestionView, FrameLayout.LayoutParams(-1, -1))
    }

    /**
     * 聊天风险答题结果
     */
    private fun showChatRiskAnswerResult(correctCount: Int, sum: Int) {
        binding.flContainer.removeAllViews()
        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search the newly added result layout.
        val view = LayoutInflater.from(this)
            .inflate(
                R.layout.layout_ban_question_chat_risk_result,
                binding.flContainer,
                true
            )
        val imageResult = view.findViewById<ImageView>(R.id.imageResult)
        val textResult = view.findViewById<TextView>(R.id.textResult)
        val textConfirm = view.findViewById<TextView>(R.id.textConfirm)

        // Only a perfect score counts; on a pass the confirm button is hidden and the completion
        // request is sent at once; the button only comes back if that request fails.
        if (correctCount == sum) {
            imageResult.setImageResource(R.drawable.ic_chat_risk_answer_correct)
            textResult.text = "完全正确，你是防骗小能手！"
            textConfirm.visibility = View.GONE
            finishAnswer()
        } else {
            imageResult.setImageResource(R.drawable.ic_chat_risk_answer_wrong)
            textResult.text = "抱歉，你未全部回答正确"
            textConfirm.text = "重新答题"
            // On failure the same stored questions are shown again; nothing is fetched anew.
            textConfirm.setOnClickListener {
                showQuestionContent(data.questions)
            }
        }

    }

    /**
     * 默认（安全答题、社交守则）
     */
    private fun showDefaultAnswerResult(correctCount: Int, sum: Int) {
        // Hiding the back button leaves the confirm button as the on-screen way out of the default
        // result.
        binding.imageBack.setVisibility(View.GONE)
        binding.flContainer.removeAllViews()

        val view = LayoutInflater.from(this)
            .inflate(
                R.layout.layout_ban_question_result,
                binding.flContainer,
                true
            )

        // Scales the score to 0–5 stars and truncates: 3 of 5 gives 3.0, so 3 stars; 2 of 3 gives
        // 3.33, so 3 stars; 1 of 3 gives 1.67, so 1 star. The fifth star lights only when every
        // answer is correct.
        val starNum = (correctCount * 1.0f / sum * 5).toInt()
        if (starNum >= 1) {
            view.findViewById<ImageView>(R.id.imageStarOne)
                .setImageResource(R.drawable.ic_star_select)
        }
        if (starNum >= 2) {
            view.findViewById<ImageView>(R.id.imageStarTwo)
                .setImageResource(R.drawable.ic_star_select)
        }
        if (starNum >= 3) {
            view.findViewById<ImageView>(R.id.imageStarThree)
                .setImageResource(R.drawable.ic_star_select)
        }
        if (starNum >= 4) {
            view.findViewById<ImageView>(R.id.imageStarFour)
                .setImageResource(R.drawable.ic_star_select)
        }
        if (starNum >= 5) {
            view.findViewById<ImageView>(R.id.imageStarFive)
                .setImageResource(R.drawable.ic_star_select)
        }

        val textResult = view.findViewById<TextView>(R.id.textResult)
        // Builds text such as "答对3题，答错2题" with both counts in the same highlight color;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text appended after each
        // number.
        var spaStr = SpannableStringBuilder()
        spaStr.append("答对")
        var span = SpannableString(correctCount.toString())
        val nColor = Color.parseColor("#FF347F")
        span.setSpan(ForegroundColorSpan(nColor), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spaStr.append(span)
        spaStr.append(SpannableString("题，答错"))
        span = SpannableString((sum - correctCount).toString())
        span.setSpan(ForegroundColorSpan(nColor), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spaStr.append(span)
        spaStr.append(SpannableString("题"))
        textResult.text = spaStr

        val isPass = correctCount == sum
        val textResultTip = view.findViewById<TextView>(R.id.textResultTip)
        // A safe-education pass submits the token as soon as the result shows, and that request's
        // callback fills the tip; a credit-principle pass waits for the confirm click instead.
        if (isPass) {
            if (mUIType == SAFE_EDUCATION_TYPE) {
                finishAnswer()
            }
        } else {
            if (mUIType == SAFE_EDUCATION_TYPE) {
                textResultTip.text = "需答对所有题目才可解除封禁"
            } else if (mUIType == CREDIT_PRINCIPLE_TYPE) {
                textResultTip.text = "需答对所有题目才可涨分"
            }
        }

        val imageResult = view.findViewById<ImageView>(R.id.imageResult)
        if (isPass) {
            imageResult.setImageResource(R.drawable.bg_ban_answer_pass)
        } else {
            imageResult.setImageResource(R.drawable.ic_ban_answer_not_pass)
        }

        // The chat-risk mode never reaches this method, so only the two default modes get pass
        // labels.
        val textConfirm = view.findViewById<TextView>(R.id.textConfirm)
        if (isPass) {
            if (mUIType == SAFE_EDUCATION_TYPE) {
                textConfirm.setText("前往登录")
            } else if (mUIType == CREDIT_PRINCIPLE_TYPE) {
                textConfirm.setText("确定")
            }
        } else {
            textConfirm.setText("重新答题")
        }
        // isPass is captured when the layout is built, so each click acts on this attempt's score.
        textConfirm.setOnClickListener {
            if (isPass) {
                try {
                    if (mUIType == SAFE_EDUCATION_TYPE) {
                        // NEW_TASK is needed because the start goes through the application
                        // context, and CLEAR_TASK clears any existing task the login screen joins
                        // before it starts.
                        val intent = Intent(Application.getApplication(), EntryLoginActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        Application.getApplication().startActivity(intent)
                    } else if (mUIType == CREDIT_PRINCIPLE_TYPE) {
                        finishAnswer()
                    }
                } catch (e: Exception) {
                }
            } else {
                showQuestionContent(data.questions)
            }
        }
    }

    private fun requestQuestion() {
        // A null token ends the request only in the safe-education mode, which needs one; the
        // other modes go on with an empty string.
        val answerToken = answerToken ?: if (mUIType == SAFE_EDUCATION_TYPE) return else ""

        // Each mode sets its own title and calls its own question endpoint, and all three handle
        // the reply the same way: a toast with the server message on failure, and on success the
        // data is shown only when it is non-null.
        if (mUIType == SAFE_EDUCATION_TYPE) {
            binding.textTitle.text = "安全答题教育"
            RetrofitRepo.PPApiService.getSafeEducationQuestions(answerToken).enqueue(this, object :
                RequestCallback<BanQuestionResult> {
                override fun onRequestFailure(result: BanQuestionResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "请求问题失败")
                }

                override fun onRequestSuccess(result: BanQuestionResult?) {
                    result?.data?.let {
                        showDataContent(it)
                    }
                }
            })
        } else if (mUIType == CREDIT_PRINCIPLE_TYPE) {
            binding.textTitle.text = "社交规范在线答题"
            RetrofitRepo.PPApiService.getCreditPrincipleQuestions().enqueue(this, object : RequestCallback<BanQuestionResult> {
                override fun onRequestFailure(result: BanQuestionResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "请求问题失败")
                }

                override fun onRequestSuccess(result: BanQuestionResult?) {
                    result?.data?.let {
                        showDataContent(it)
                    }
                }
            })
        } else if (mUIType == CHAT_RISK_TYPE) {
            binding.textTitle.text = "网络诈骗知识答题"
            RetrofitRepo.PPApiService.getChatRiskQuestions().enqueue(this, object : RequestCallback<BanQuestionResult> {
                override fun onRequestFailure(result: BanQuestionResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "请求问题失败")
                }

                override fun onRequestSuccess(result: BanQuestionResult?) {
                    result?.data?.let {
                        showDataContent(it)
                    }
                }
            })
        }
    }

    /**
     * Sends the completion request for the current mode. Its callbacks look up textResultTip
     * through the activity, and the ?. skips the update when no such view is currently shown.
     */
    private fun finishAnswer() {
        if (mUIType == SAFE_EDUCATION_TYPE) {
            val token = answerToken ?: return
            val postJsonHelper = PostJsonHelper()
            postJsonHelper.put("answer_token", token)
            val request: RequestBody = postJsonHelper.create()
            RetrofitRepo.PPApiService.submitSafeEducationAnswer(request).enqueue(this, object : RequestCallback<BaseResult?> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // Fills the tip, which the pass branch of showDefaultAnswerResult left
                    // unchanged.
                    findViewById<TextView>(R.id.textResultTip)?.text = "恭喜您！您已被解除封禁！"
                }

                override fun onRequestFailure(result: BaseResult?) {
                    findViewById<TextView>(R.id.textResultTip)?.text = result?.serverMsg ?: "解禁失败"
                }
            })
        } else if (mUIType == CREDIT_PRINCIPLE_TYPE) {
            // Both outcomes close the activity right after setting the tip, so the text shows only
            // until the screen goes away.
            RetrofitRepo.PPApiService.submitCreditPrincipleAnswer().enqueue(this, object : RequestCallback<BaseResult?> {
                override fun onRequestSuccess(result: BaseResult?) {
                    findViewById<TextView>(R.id.textResultTip)?.text = "真是太棒啦！"
                    finish()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    findViewById<TextView>(R.id.textResultTip)?.text = result?.serverMsg ?: "失败"
                    finish()
                }
            })
        } else if (mUIType == CHAT_RISK_TYPE) {
            // A missing target id is sent as an empty string.
            val targetId = intent.getStringExtra("TARGET_ID") ?: ""
            val postJsonHelper = PostJsonHelper()
            postJsonHelper.put("toId", targetId)
            val request: RequestBody = postJsonHelper.create()
            RetrofitRepo.PPApiService.submitChatRiskAnswer(request).enqueue(this, object : RequestCallback<BaseResult?> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // The caller that used startForTarget sees RESULT_OK only here; on failure no
                    // result is set.
                    setResult(Activity.RESULT_OK)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "提交失败")
                    findViewById<TextView>(R.id.textConfirm)?.apply {
                        text = "重试"
                        visibility = View.VISIBLE
                        setOnClickListener {
                            visibility = View.GONE
                            finishAnswer()
                        }
                    }
                }
            })
        }
    }
}
