/*
 * Shows a video's cover image, title and description in a titleless dialog that closes on an
 * outside touch or on its close button.
 */
package com.xx.blbl.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import b.l.R
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.util.GlideUtil
import org.koin.core.component.KoinComponent

class VideoInfoDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId), KoinComponent {

    lateinit var imageView: AppCompatImageView
    lateinit var textTitle: AppCompatTextView
    lateinit var textDescription: AppCompatTextView
    lateinit var buttonExit: AppCompatTextView

    constructor(context: Context): this(context, R.style.DialogTheme)

    /**
     * The window feature is requested before initView sets the content, which Android requires.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initView()
        setCanceledOnTouchOutside(true)
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_video_info, null)
        setContentView(view)

        imageView = view.findViewById(R.id.imageView)
        textTitle = view.findViewById(R.id.text_title)
        textDescription = view.findViewById(R.id.text_description)
        buttonExit = view.findViewById(R.id.button_close)

        buttonExit.setOnClickListener {
            dismiss()
        }
    }

    /**
     * All views are bound during construction, so this may be called any time after the dialog is
     * created. It writes only pic, title and desc from the model, and calling it again replaces
     * them.
     */
    fun setInfo(model: VideoModel) {
        GlideUtil.showCellImage(model.pic, imageView)
        textTitle.text = model.title
        textDescription.text = model.desc
    }

}
