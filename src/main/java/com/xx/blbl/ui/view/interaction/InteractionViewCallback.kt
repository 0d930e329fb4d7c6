package com.xx.blbl.ui.view.interaction

import com.xx.blbl.model.interaction.InteractionEdgeQuestionChoiceModel

/**
 * Lets the player follow an interactive video: pause when a question shows, jump on a choice.
 */
interface InteractionViewCallback {
    fun pause()
    fun click(choice: InteractionEdgeQuestionChoiceModel)
}
