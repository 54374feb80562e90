/*
 * Groups one float text size and three integer padding values as compile-time constants in a
 * companion object.
 */
package com.torlerex.libraries.util

class GuiUtilConstants {

    companion object{
        const val SECURITY_QUESTION_INPUT_TEXT_SIZE: Float = 16f
        const val SUBMIT_SECURITY_ANSWER_QUESTION_DIALOG_LAYOUT_PADDING = 15
        const val SECURITY_QUESTION_ANSWER_INPUT_PADDING = 20
        const val SET_SECURITY_DIALOG_LINEAR_LAYOUT_PADDING = 25
    }


}
