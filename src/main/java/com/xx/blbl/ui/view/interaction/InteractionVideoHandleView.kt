/*
 * Overlays an interactive-video branch chooser on the player. setModel stores the current graph
 * node and merges its hidden variables into a list that is never cleared, so values set by earlier
 * choices carry into later nodes. timeCall or playFinish decides when a node's questions appear,
 * and setupView builds the choice buttons, either in a bottom row or at scaled video coordinates.
 * Choices whose condition fails against the stored variables are skipped. A click hands the choice
 * to callback, clears the overlay and runs each semicolon-separated native_action to update the
 * variables.
 */
package com.xx.blbl.ui.view.interaction

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import b.l.R

import com.xx.blbl.model.interaction.InteractionEdgeModel
import com.xx.blbl.model.interaction.InteractionEdgeQuestionChoiceModel
import com.xx.blbl.model.interaction.InteractionModel
import com.xx.blbl.model.interaction.InteractionVariableModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.util.StringUtils

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import kotlin.math.roundToInt

class InteractionVideoHandleView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), KoinComponent, View.OnClickListener {
    /**
     * Injected through Koin; its screenWidth and screenHeight are the target size in
     * translatePosition.
     */
    private val tempManager: TempManager = get()
    private var model: InteractionModel? = null
    /**
     * Set from outside; only story items with this cid can trigger questions in timeCall and
     * playFinish.
     */
    var currentCid = 0L
    /**
     * Variables keyed by id_v2, read by conditions and written by actions.
     */
    private var values = arrayListOf<InteractionVariableModel>()
    /**
     * Cid whose questions were last shown, so repeated time ticks add the buttons only once per
     * cid.
     */
    private var addedCid = 0L
    private lateinit var textView: AppCompatTextView
    var callback: InteractionViewCallback? = null

    init {
        init()
    }

    fun init() {
        // Built once but attached lazily by showValue; the margins and padding are raw pixels.
        textView = AppCompatTextView(context)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        params.setMargins(20, 20, 20, 20)
        textView.layoutParams = params
        textView.setPadding(20, 20, 20, 20)
        textView.setBackgroundResource(R.drawable.transparent_black_bg)
        textView.setTypeface(null, Typeface.BOLD)
    }

    fun setModel(interactionModel: InteractionModel) {
        model = interactionModel
        //保存隐藏变量
        val hiddenVars = interactionModel.hidden_vars
        if (hiddenVars != null) {
            // The first model fills the list wholesale; later models only add ids not yet known,
            // so existing variables keep what earlier choices set instead of resetting to the new
            // defaults.
            if (values.isEmpty()) {
                values.addAll(hiddenVars)
            } else {
                hiddenVars.forEach { hiddenVar ->
                    var inited = false
                    values.forEach { known ->
                        if (known.id_v2 == hiddenVar.id_v2) {
                            inited = true
                        }
                    }
                    if (!inited) {
                        values.add(hiddenVar)
                    }
                }
            }
            showValue()
        }
    }

    /**
     * Expects ms to be the play position. Example: with start_pos 30000, ms 29990 does nothing,
     * 30010 shows the questions, and later ticks skip because addedCid now equals the cid.
     */
    fun timeCall(ms: Long) {
        model?.story_list?.apply {
            forEach { item ->
                if (item.cid == currentCid && ms >= item.start_pos) {
                    model?.edges?.apply {
                        if (questions != null && questions!!.isNotEmpty() && addedCid != item.cid) {
                            setupView(this)
                            addedCid = item.cid
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike timeCall(), this does not check the play position.
     */
    fun playFinish() {
        // Runs the same once-per-cid guard as timeCall.
        model?.story_list?.apply {
            forEach { item ->
                model?.edges?.apply {
                    if (item.cid == currentCid && questions != null && questions!!.isNotEmpty() && addedCid != item.cid) {
                        setupView(this)
                        addedCid = item.cid
                    }
                }
            }
        }
    }

    private fun setupView(edge: InteractionEdgeModel) {
        edge.questions?.apply {
            // Also detaches the value text panel; the showValue call at the end re-adds it because
            // its parent is then null.
            this@InteractionVideoHandleView.removeAllViews()
            forEach { item ->
                if (item.pause_video == 1) {
                    // Called once for each question with pause_video 1, so several such questions
                    // pause several times.
                    callback?.pause()
                }
                item.choices?.apply {
                    // type = 1  底下
                    //type = 2  坐标
                    if (item.type == 2) {
                        addButtonByCoordinate(this)
                    } else {
                        addButtonToBottom(this)
                    }
                }

            }
            showValue()
        }
    }

    /**
     * Each call adds its own full-width row; width 0 with weight 1 gives every shown button an
     * equal share.
     */
    fun addButtonToBottom(choices: List<InteractionEdgeQuestionChoiceModel>) {
        val bottomLayout = LinearLayout(context)
        bottomLayout.orientation = LinearLayout.HORIZONTAL
        val parentLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        parentLayoutParams.gravity = Gravity.BOTTOM
        bottomLayout.setPadding(20, 10, 20, 30)
        bottomLayout.layoutParams = parentLayoutParams
        addView(bottomLayout)
        choices.forEach { choice ->
            //检查条件
            if (!TextUtils.isEmpty(choice.condition)) {
                if (!checkCondition(choice.condition)) {
                    return@forEach
                }
            }
            val button = generateButton(choice.option)
            val params = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            params.weight = 1f
            params.marginStart = 5
            params.marginEnd = 5
            button.layoutParams = params
            button.tag = choice
            button.setOnClickListener(this)
            bottomLayout.addView(button)
        }
        if (bottomLayout.childCount > 0) {
            // Posted so focus is requested only after the row has been laid out.
            bottomLayout.post {
                bottomLayout.getChildAt(0).requestFocus()
            }
        }
    }

    /**
     * Each button's top-left corner is placed through its margins at the translated point.
     */
    fun addButtonByCoordinate(choices: List<InteractionEdgeQuestionChoiceModel>) {
        choices.forEach { choice ->
            //检查条件
            if (!TextUtils.isEmpty(choice.condition)) {
                if (!checkCondition(choice.condition)) {
                    return@forEach
                }
            }
            val button = generateButton(choice.option)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val newPos = translatePosition(choice.x, choice.y)
            params.setMargins(newPos[0], newPos[1], 0, 0)
            button.layoutParams = params
            button.tag = choice
            button.isClickable = true
            button.isFocusable = true
            button.setOnClickListener(this)
            this@InteractionVideoHandleView.addView(button)
        }
        // Child 0 is whatever was added first since the last removeAllViews, which may be a button
        // from an earlier question.
        if (childCount > 0) {
            post {
                getChildAt(0).requestFocus()
            }
        }
    }

    fun generateButton(text: String): AppCompatButton {
        val button = AppCompatButton(context)
        button.text = text
        button.setBackgroundResource(R.drawable.button_common)
        return button
    }

    /**
     * Maps a point in the video's own size to screen pixels, fitting the whole video and centering
     * it on the spare axis, and flips y so it is measured from the bottom. Without dimension, x
     * and y are returned unchanged.
     */
    fun translatePosition(x: Int, y: Int): IntArray {
        val position = intArrayOf(x, y)
        model?.apply {
            edges?.apply {
                dimension?.apply {
                    val originVideoRatio = this.width * 1.0 / (this.height * 1.0)
                    val screenRatio = tempManager.screenWidth * 1.0 / (tempManager.screenHeight * 1.0)
                    // Screen wider than the video: height fills the screen. Example: screen
                    // 2400x1080, video 1920x1080 gives scale 1 and newX = 240 + x.
                    if (screenRatio >= originVideoRatio) {
                        val scale = tempManager.screenHeight * 1.0 / (this.height * 1.0)
                        val newY = (this.height - y) * scale
                        val newX =
                            (tempManager.screenWidth - this.width * scale) / 2.0 + x * scale
                        position[0] = newX.roundToInt()
                        // x is rounded but y is truncated.
                        position[1] = newY.toInt()
                    } else {
                        // Screen narrower: width fills. Example: screen 1920x1200, video 1920x1080
                        // gives scale 1 and newY = 60 + (1080 - y), so y 540 maps to 600.
                        val scale = tempManager.screenWidth * 1.0 / (this.width * 1.0)
                        val newX = x * scale
                        val newY =
                            (tempManager.screenHeight - this.height * scale) / 2.0 + (this.height - y) * scale
                        position[0] = newX.roundToInt()
                        position[1] = newY.toInt()
                    }
                }
            }
        }
        return position
    }

    override fun onClick(v: View?) {
        v?.apply {
            tag?.apply {
                (this as? InteractionEdgeQuestionChoiceModel)?.apply {
                    callback?.click(this)
                    // The overlay is cleared before the actions run, so a later time tick or
                    // playFinish for a new cid can show the next node's buttons.
                    this@InteractionVideoHandleView.removeAllViews()
                    if (this.native_action.contains(";")) {
                        val actions = this.native_action.split(";")
                        actions.forEach { action ->
                            handleAction(action)
                        }
                    } else {
                        handleAction(this.native_action)
                    }
                }
            }
        }
    }

    /**
     * Parses "name=expr", where expr is "var+num", "var-num", "var*num", "var/num" or a plain
     * number. Operators are tried in that order, and only an operator after the first character
     * counts. Example: "a=a+2" with a at 3 stores 5. If the variable is unknown or the operand is
     * not numeric, value stays 0F and the target is set to 0. Without "=", substring(0, -1) throws
     * and the exception is only printed.
     */
    fun handleAction(action: String) {
        if (TextUtils.isEmpty(action)) {
            return
        }
        try {
            val equalsIndex = action.indexOf("=")
            val resultValueName = action.substring(0, equalsIndex)
            val otherOperation = action.substring(equalsIndex + 1)

            var value = 0F
            if (otherOperation.indexOf("+") > 0) {
                // Only operands[0] and operands[1] are used, so "a+1+2" adds just 1.
                val operands = otherOperation.split("+")
                if (operands.size > 1) {
                    val leftValueName: String = operands[0]
                    val number = operands[1]
                    val leftValue = foundValue(leftValueName)
                    if (leftValue != null && StringUtils.isNumber(number)) {
                        value = leftValue.value + number.toFloat()
                    }
                }
            } else if (otherOperation.indexOf("-") > 0) {
                val operands = otherOperation.split("-")
                if (operands.size > 1) {
                    val leftValueName: String = operands[0]
                    val number = operands[1]
                    val leftValue = foundValue(leftValueName)
                    if (leftValue != null && StringUtils.isNumber(number)) {
                        value = leftValue.value - number.toFloat()
                    }
                }
            } else if (otherOperation.indexOf("*") > 0) {
                val operands = otherOperation.split("*")
                if (operands.size > 1) {
                    val leftValueName: String = operands[0]
                    val number = operands[1]
                    val leftValue = foundValue(leftValueName)
                    if (leftValue != null && StringUtils.isNumber(number)) {
                        value = leftValue.value * number.toFloat()
                    }
                }
            } else if (otherOperation.indexOf("/") > 0) {
                val operands = otherOperation.split("/")
                if (operands.size > 1) {
                    val leftValueName: String = operands[0]
                    val number = operands[1]
                    val leftValue = foundValue(leftValueName)
                    if (leftValue != null && StringUtils.isNumber(number)) {
                        value = leftValue.value / number.toFloat()
                    }
                }
            } else if (StringUtils.isNumber(otherOperation)) {
                value = otherOperation.toFloat()
            }
            // setValue ignores names not already in values.
            setValue(resultValueName, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Evaluates "var op number". Two-character operators are checked first so that ">=" is not
     * split on ">". An unknown variable, a non-numeric right side or no operator falls through to
     * true, so the choice is shown. Example: "a>=3" with a at 2.5 returns false and hides the
     * choice.
     */
    fun checkCondition(condition: String): Boolean {
        if (condition.contains(">=")) {
            val split = condition.split(">=")
            if (split.size > 1) {
                val leftValueName = split[0]
                val rightValueName = split[1]
                foundValue(leftValueName)?.apply {
                    if (StringUtils.isNumber(rightValueName)) {
                        return this.value >= rightValueName.toFloat()
                    }
                }
            }
        } else if (condition.contains("<=")) {
            val split = condition.split("<=")
            if (split.size > 1) {
                val leftValueName = split[0]
                val rightValueName = split[1]
                foundValue(leftValueName)?.apply {
                    if (StringUtils.isNumber(rightValueName)) {
                        return this.value <= rightValueName.toFloat()
                    }
                }
            }
        } else if (condition.contains("==")) {
            val split = condition.split("==")
            if (split.size > 1) {
                val leftValueName = split[0]
                val rightValueName = split[1]
                foundValue(leftValueName)?.apply {
                    if (StringUtils.isNumber(rightValueName)) {
                        // Exact float equality, so a value built up by division may never equal
                        // the literal.
                        return this.value == rightValueName.toFloat()
                    }
                }
            }
        } else if (condition.contains("<")) {
            val split = condition.split("<")
            if (split.size > 1) {
                val leftValueName = split[0]
                val rightValueName = split[1]
                foundValue(leftValueName)?.apply {
                    if (StringUtils.isNumber(rightValueName)) {
                        return this.value < rightValueName.toFloat()
                    }
                }
            }
        } else if (condition.contains(">")) {
            val split = condition.split(">")
            if (split.size > 1) {
                val leftValueName = split[0]
                val rightValueName = split[1]
                foundValue(leftValueName)?.apply {
                    if (StringUtils.isNumber(rightValueName)) {
                        return this.value > rightValueName.toFloat()
                    }
                }
            }
        }
        return true
    }

    /**
     * Linear scan that returns the first variable with this id_v2.
     */
    fun foundValue(valueId2: String): InteractionVariableModel? {
        values.forEach {
            if (it.id_v2 == valueId2) {
                return it
            }
        }
        return null
    }

    /**
     * Updates every entry with this id_v2, not just the first.
     */
    fun setValue(valueId2: String, value: Float) {
        values.forEach {
            if (it.id_v2 == valueId2) {
                it.value = value
            }
        }
    }

    /**
     * Renders one "name：value" line per variable with is_show 1. The first pass counts those
     * variables so the second pass can put newlines between lines but not after the last.
     */
    fun showValue() {
        if (values.isEmpty()) {
            return
        }
        var numValueNeedToShow = 0
        values.forEach {
            if (it.is_show == 1) {
                numValueNeedToShow++
            }
        }
        var showText = ""
        var shownIndex = 0
        values.forEach {
            if (it.is_show == 1) {
                showText += "${it.name}：${it.value}"
                if (shownIndex != numValueNeedToShow - 1) {
                    showText += "\n"
                }
                shownIndex++
            }
        }
        // The parent check keeps the panel from being added twice, which Android rejects for a
        // view that already has a parent. With no shown variables the panel is not added, though
        // an attached one still gets empty text.
        if (textView.parent == null && !TextUtils.isEmpty(showText)) {
            addView(textView)
        }
        textView.text = showText
    }
}
