/*
 * Runs a quiz one question at a time and reports how many were answered correctly. setData stores
 * the list and shows the first question; showQuestion fills in the header and calls showOptions,
 * which rebuilds the option rows and records which indices are correct. Taps on rows go to
 * onClick, which updates selectedIndices and enables the confirm button. The answering flag splits
 * onConfirmClick into two modes: the first press grades the answer, and the second press, after
 * revealAnswer, moves on. After the last question, that second press calls answerFinishListener
 * with correctCount.
 */
package com.elvedor.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R
import com.elvedor.android.bean.Question
import com.elvedor.android.databinding.LayoutBanAnswerItemBinding

/**
 * Option rows pass their clicks to onClick through this view, which serves as their
 * OnClickListener.
 */
class BanQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: LayoutBanAnswerItemBinding
    private lateinit var questions: List<Question>
    private var questionIndex: Int = 0
    private var correctCount: Int = 0
    /**
     * Labels are picked by option position, so a question can have at most eight options.
     */
    private val optionLabels = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H"
    )

    /**
     * A row's position here equals its option index and its tag, and revealAnswer and onClick
     * depend on that.
     */
    private val optionViews: MutableList<View> = mutableListOf()
    /**
     * In multiple-choice mode onClick toggles entries, so the list never holds duplicates.
     */
    private val selectedIndices: MutableList<Int> = mutableListOf()
    /**
     * showOptions fills this list in ascending order while it inflates the rows.
     */
    private val correctIndices: MutableList<Int> = mutableListOf()
    /**
     * When true, confirm grades the current selection; when false, the answer is showing and
     * confirm advances.
     */
    private var answering = true
    /**
     * Called only after the answer to the final question has been revealed and confirm is pressed
     * again.
     */
    var answerFinishListener: ((correctCount: Int) -> Unit)? = null

    init {
        binding = LayoutBanAnswerItemBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

        binding.tevConfirm.setOnClickListener { onConfirmClick() }
    }

    /**
     * The list must not be empty, because showQuestion reads questions[0] right away.
     */
    fun setData(questions: List<Question>) {
        this.questions = questions
        questionIndex = 0
        correctCount = 0
        showQuestion()
    }

    private fun showQuestion() {
        answering = true
        selectedIndices.clear()
        correctIndices.clear()
        // questionIndex is only advanced after checking it against questions.size, so this access
        // stays in range.
        val question = questions[questionIndex]
        val isSingle = !question.multiple_choice
        val finalTypeName = if (isSingle) "单选题" else "多选题"
        binding.textQuestionType.text = finalTypeName
        binding.textQuestionType.background = createTypeBackground(isSingle)
        // For example, the first of five questions shows "答题进度（1/5）".
        binding.textQuestionNum.text =
            String.format("答题进度（%d/%d）", (questionIndex + 1), questions.size)

        binding.textQuestionContent.text = (questionIndex + 1).toString() + "." + (question.question ?: "")

        binding.tevConfirm.text = "确定"
        // Stays disabled until onClick records a selection, so an empty answer cannot be graded.
        binding.tevConfirm.isEnabled = false
        // Clears the correct-answer line left over from the previous question's reveal.
        binding.textAnswerCorrect.text = ""
        showOptions(question)
    }

    private fun showOptions(question: Question) {
        // Old rows and their list are cleared together, so indices from the previous question
        // can't reach the new rows.
        binding.llAnswerItems.removeAllViews()
        optionViews.clear()
        val options = question.options
        // With no options, no row can be tapped, so confirm stays disabled for this question.
        if (options.isNullOrEmpty()) {
            return
        }
        for ((index, option) in options.withIndex()) {
            val optionView = LayoutInflater.from(context).inflate(
                R.layout.item_ban_answer,
                binding.llAnswerItems,
                false
            )
            optionView.background = createOptionBackground()
            optionView.setOnClickListener(this)
            // onClick reads this tag to learn which option was tapped.
            optionView.tag = index
            optionView.findViewById<TextView>(R.id.textAnswerItem).text =
                optionLabels[index] + "." + (option.text ?: "")
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(68)
            )
            layoutParams.bottomMargin = DisplayUtils.dpToPx(10)
            binding.llAnswerItems.addView(optionView, layoutParams)
            optionViews.add(optionView)
            // Collected during the same loop, so correctIndices uses the same indices as
            // optionViews.
            if (option.answer) {
                correctIndices.add(index)
            }
        }
    }

    private fun onConfirmClick() {
        if (answering) {
            val finalSelected = checkAnswer()
            // A correct answer on a middle question skips the reveal and goes straight to the next
            // one. A correct answer on the last question, or any wrong answer, reveals the answer
            // first.
            finalSelected.takeIf { it }?.let {
                val nextIndex = questionIndex + 1
                if (nextIndex < questions.size) {
                    questionIndex = nextIndex
                    showQuestion()
                } else {
                    revealAnswer()
                }
            } ?: kotlin.run {
                revealAnswer()
            }
        } else {
            // This is the second press after a reveal: it shows the next question or reports the
            // final score.
            val nextIndex = questionIndex + 1
            if (nextIndex < questions.size) {
                questionIndex = nextIndex
                showQuestion()
            } else {
                answerFinishListener?.invoke(correctCount)
            }
        }
    }

    private fun revealAnswer() {
        // Wrong selections are marked first, then every correct option is marked, so correct
        // options always end up green.
        for (index in selectedIndices) {
            val optionView = optionViews[index]
            if (!correctIndices.contains(index)) {
                markWrong(optionView)
            }
        }
        for (index in correctIndices) {
            markCorrect(optionViews[index])
        }
        val correctText = StringBuilder()
        // The labels are joined without separators; for example, correct indices [0, 2] give "AC".
        for (index in correctIndices) {
            correctText.append(optionLabels[index])
        }
        val correctTextSpan = SpannableString(correctText.toString())
        correctTextSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF347F")),
            0,
            correctTextSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val span = SpannableStringBuilder("正确答案：")
        span.append(correctTextSpan)
        binding.textAnswerCorrect.text = span
        // On the last question the button leads to the score screen instead of the next question.
        if (questionIndex == questions.size - 1) {
            binding.tevConfirm.text = "答题完成，查看成绩"
        } else {
            binding.tevConfirm.text = "我了解了，下一题"
        }
        // From now on, the next confirm press advances instead of grading again.
        answering = false
    }

    private fun checkAnswer(): Boolean {
        // A selection with a different size is wrong straight away. With equal sizes and no
        // duplicates, containing every correct index means the sets match, e.g. {3,1} against
        // {1,3}.
        if (correctIndices.size != selectedIndices.size) {
            return false
        }
        var right = true
        for (index in correctIndices) {
            if (!selectedIndices.contains(index)) {
                right = false
            }
        }
        // The score goes up only here, and this runs once per graded question.
        if (right) {
            correctCount += 1
        }
        return right
    }

    override fun onClick(v: View) {
        try {
            if (!answering) {
                return
            }
            // A tag that is not an Int is ignored.
            val index = v.tag as? Int ?: return
            if (index < 0 || index >= optionViews.size) {
                return
            }
            val isMultiAnswer = questions[questionIndex].multiple_choice
            // Single choice: the tapped option replaces any earlier selection, and all other rows
            // go back to the plain background.
            if (!isMultiAnswer) {
                val optionView = optionViews[index]
                if (!selectedIndices.contains(index)) {
                    optionView.background = createSelectedBackground()
                }
                // Tapping the selected option again keeps it selected; single choice can't be
                // cleared.
                selectedIndices.clear()
                selectedIndices.add(index)
                for (itemIndex in optionViews.indices) {
                    if (itemIndex != index) {
                        optionViews[itemIndex].background = createOptionBackground()
                    }
                }
            } else {
                val optionView = optionViews[index]
                // Multiple choice: each tap toggles the option. remove takes the value here, not
                // the position.
                if (selectedIndices.contains(index)) {
                    optionView.background = createOptionBackground()
                    selectedIndices.remove(index)
                } else {
                    optionView.background = createSelectedBackground()
                    selectedIndices.add(index)
                }
            }
            // Confirm is enabled exactly when at least one option is selected.
            binding.tevConfirm.isEnabled = selectedIndices.isNotEmpty()
        } catch (e: Exception) {
            // Errors during a tap are printed and swallowed, so a bad click leaves the current
            // state as it is.
            e.printStackTrace()
        }
    }

    private fun createTypeBackground(isSingle: Boolean): Drawable {
        // Blue marks single choice and purple marks multiple choice.
        val typeColor = if (isSingle) "#448FFF" else "#8C73FF"
        val drawable = PaintDrawable(Color.parseColor(typeColor))
        drawable.setCornerRadius(DisplayUtils.dpToPxF(4F))
        return drawable
    }

    private fun createOptionBackground(): Drawable {
        // A new drawable is made on each call, so rows never share one background instance.
        val drawable = PaintDrawable(Color.parseColor("#F2F3F5"))
        drawable.setCornerRadius(DisplayUtils.dpToPxF(4F))
        return drawable
    }

    private fun createSelectedBackground(): Drawable {
        // Uses the same fill as the plain option, with a 1dp pink border to show selection.
        val drawable = GradientDrawable()
        drawable.setCornerRadius(DisplayUtils.dpToPxF(4F))
        drawable.setColor(Color.parseColor("#F2F3F5"))
        drawable.setStroke(DisplayUtils.dpToPx(1), Color.parseColor("#FF347F"))
        return drawable
    }

    private fun markCorrect(view: View) {
        // 设置背景为正确背景
        val background = PaintDrawable(Color.parseColor("#EAF7EE"))
        background.setCornerRadius(DisplayUtils.dpToPxF(4F))
        view.background = background
        // 设置文字颜色为绿色
        val textView = view.findViewById<TextView>(R.id.textAnswerItem)
        // Text colour is not reset later; showOptions inflates new rows for each question instead.
        textView.setTextColor(Color.parseColor("#23B864"))
        // 设置图标为正确
        val imageView = view.findViewById<ImageView>(R.id.imageAnswerState)
        imageView.setImageResource(R.drawable.bg_ban_answer_correct)
    }

    private fun markWrong(view: View) {
        // 设置背景为错误背景
        val background = PaintDrawable(Color.parseColor("#FFE0E0"))
        background.setCornerRadius(DisplayUtils.dpToPxF(4F))
        view.background = background
        // 设置文字颜色为红色
        val textView = view.findViewById<TextView>(R.id.textAnswerItem)
        textView.setTextColor(Color.parseColor("#E4353B"))
        // 设置图标为错误
        val imageView = view.findViewById<ImageView>(R.id.imageAnswerState)
        imageView.setImageResource(R.drawable.bg_ban_answer_mistake)
    }
}
