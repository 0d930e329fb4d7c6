/*
 * Turns image paths into Glide requests for a Bilibili-style image host and loads them into
 * ImageViews. The gen methods force an https scheme, add a size and format suffix picked from the
 * injected TempManager's image quality level, and attach referer and user-agent headers. The show
 * methods pass those GlideUrls to Glide through AppController.instance, adding a placeholder and a
 * crop transform. showImage loads its string as given, with no suffix or headers.
 */
package com.xx.blbl.util

import android.widget.ImageView
import b.l.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xx.blbl.AppController
import com.xx.blbl.module.TempManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object GlideUtil : KoinComponent  {
    val tempManager : TempManager by inject()
    fun genGlideUrl(url:String, bigImage: Boolean) : GlideUrl {
        var imageUrl = url
        if (!imageUrl.startsWith("http")) {
            imageUrl = "https:$url"
        }
        if (!imageUrl.startsWith("https")) {
            imageUrl = url.replace("http","https")
        }

        if (bigImage){
            // Levels 0 and 1 request resized images; levels 2 and 3 append nothing, so the image
            // loads at its stored size; any other value gets the level 1 suffix.
            when(tempManager.getImageQualityLevel()) {
                0 -> imageUrl += "@480w_270h_1c.webp"
                1 -> imageUrl += "@672w_378h.webp"
                2 -> {}
                3 -> {}
                else -> imageUrl += "@672w_378h.webp"
            }
        }else{
            // Small images step up in size through levels 0 to 2; only level 3 keeps the bare URL,
            // and unknown levels fall back to the level 1 suffix.
            when(tempManager.getImageQualityLevel()) {
                0 -> imageUrl += "@240w_135h_1c.webp"
                1 -> imageUrl += "@480w_270h_1c.webp"
                2 -> imageUrl += "@672w_378h.webp"
                3 -> {}
                else -> imageUrl += "@480w_270h_1c.webp"
            }
        }
        // GlideUrl's cache key is the URL string, so each quality suffix gets its own cache entry;
        // the headers go only on the request.
        return GlideUrl(
            imageUrl,
            LazyHeaders.Builder()
                .addHeader("referer", "https://www.bilibili.com/")
                .addHeader(
                    "user-agent",
                    "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36"
                ).build()
        )
    }
    fun genAvatarUrl(url:String, isSmall: Boolean) : GlideUrl {
        var imageUrl = url
        if (!imageUrl.startsWith("http")) {
            imageUrl = "https:$url"
        }
        if (!imageUrl.startsWith("https")) {
            imageUrl = url.replace("http","https")
        }
        // Avatar size depends only on isSmall, not on the quality level.
        imageUrl += if(isSmall) "@96w_96h_1c_1s.webp"
        else "@240w_240h_1c_1s.webp"
        return GlideUrl(
            imageUrl,
            LazyHeaders.Builder()
                .addHeader("referer", "https://www.bilibili.com/")
                .addHeader(
                    "user-agent",
                    "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36"
                ).build()
        )
    }

    fun genPosterUrl(url:String, bigImage: Boolean) : GlideUrl {
        var imageUrl = url
        if (!imageUrl.startsWith("http")) {
            imageUrl = "https:$url"
        }
        if (!imageUrl.startsWith("https")) {
            imageUrl = url.replace("http","https")
        }
        if (bigImage){
            // Level 0 has no branch here, so it takes the else suffix, the same as level 1.
            when(tempManager.getImageQualityLevel()) {
                1 -> imageUrl += "@480w_640h.webp"
                2 -> imageUrl += "@672w_896h.webp"
                3 -> {}
                else -> imageUrl += "@480w_640h.webp"
            }

        }else{
            // The else suffix asks for a larger image than level 2 does.
            when(tempManager.getImageQualityLevel()) {
                0 -> imageUrl += "@160w_213h_1c.webp"
                1 -> imageUrl += "@320w_426h_1c.webp"
                2 -> imageUrl += "@466w_622h.webp"
                3 -> {}
                else -> imageUrl +=  "@480w_640h_1c.webp"
            }
        }
        // Posters are sent with a different user-agent from the other two builders.
        return GlideUrl(
            imageUrl,
            LazyHeaders.Builder()
                .addHeader("referer", "https://www.bilibili.com/")
                .addHeader(
                    "user-agent",
                    "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N)"
                ).build()
        )
    }

    fun showCellImage(url: String, imageView: ImageView) {
        // The dimension is a float in pixels; toInt truncates it for RoundedCorners.
        val cornerRadius = imageView.context.resources.getDimension(R.dimen.px15).toInt()

        // Glide is bound to the application, not the view's activity. CenterCrop runs before
        // RoundedCorners, so the corners are cut on the cropped bitmap.
        Glide.with(AppController.instance)
            .load(genGlideUrl(url, bigImage = false))
            .placeholder(R.mipmap.default_video)

            .transform(CenterCrop(),RoundedCorners(cornerRadius))
            .into(imageView)
    }
    fun showDetailImage(url: String, imageView: ImageView) {
        val cornerRadius = imageView.context.resources.getDimension(R.dimen.px15).toInt()

        Glide.with(AppController.instance)
            .load(genGlideUrl(url, bigImage = true))
            .placeholder(R.mipmap.default_video)
            .transform(CenterCrop(),RoundedCorners(cornerRadius))
            .into(imageView)
    }

    /**
     * Same as passing bigImage = false.
     */
    fun showPosterImage(url: String, imageView: ImageView) {
        showPosterImage(url, imageView, false)
    }

    fun showPosterImage(url: String, imageView: ImageView, bigImage: Boolean) {
        val cornerRadius = imageView.context.resources.getDimension(R.dimen.px15).toInt()

        Glide.with(AppController.instance)
            .load(genPosterUrl(url, bigImage = bigImage))
            .placeholder(R.mipmap.default_video)
            .transform(CenterCrop(),RoundedCorners(cornerRadius))
            .into(imageView)
    }

    /**
     * Same as the three-argument overload with isSmall = false.
     */
    fun showAvatarImage(url: String, imageView: ImageView) {
        Glide.with(AppController.instance)
            .load(genAvatarUrl(url, isSmall = false))
            .placeholder(R.mipmap.default_avatar)
            .circleCrop()
            .into(imageView)
    }

    fun showAvatarImage(url: String, imageView: ImageView, isSmall: Boolean) {
        Glide.with(AppController.instance)
            .load(genAvatarUrl(url, isSmall))
            .placeholder(R.mipmap.default_avatar)
            .circleCrop()
            .into(imageView)
    }

    /**
     * Loads the bundled resource, so no URL or headers are involved.
     */
    fun showDefaultAvatarImage(imageView: ImageView) {
        Glide.with(AppController.instance)
            .load(R.mipmap.default_avatar)
            .circleCrop()
            .into(imageView)
    }

    fun showImage(url: String, imageView: ImageView){
        Glide.with(AppController.instance)
            .load( url)
            .into(imageView)
    }
}
