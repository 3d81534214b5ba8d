/*
 * Pages a ViewPager through a list of media URLs and builds every page from one layout that holds
 * both an image view and a video view. instantiateItem chooses the mode for each URL. Addresses
 * containing ".MP4" in any case play as looping video that starts muted, with play/pause and mute
 * buttons; all other addresses load as images through Glide. The page view is itself the key
 * object, so isViewFromObject compares by identity and destroyItem removes that same view. Taps
 * reach EventClickListener.onEventClick with the page view only when both a listener and a view
 * model are supplied.
 */
package app.adapter

import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.VideoView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import app.resources.Colors
import app.resources.Drawables
import app.resources.ImageRes
import app.resources.LayoutIds
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalvevo.CLApplication
import com.zalvevo.viewModel.event.EventViewModel
import listener.EventClickListener

class EventImageCarouselAdapter(
    val urls: List<String>,
    val listener: EventClickListener?,
    val viewModel: EventViewModel?

) :
    PagerAdapter() {

    override fun getCount(): Int {
        return urls.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val view = inflater.inflate(
            LayoutIds.carousel_image,
            container, false
        )
        val imageView = view.findViewById<ImageView>(ViewIds.carousel_image)
        val videoView = view.findViewById<VideoView>(ViewIds.carousel_video)
        val btnStatus = view.findViewById<Button>(ViewIds.btn_status)
        val btnVolume = view.findViewById<Button>(ViewIds.btn_volume)
        val url = urls[position]
        // Each page has its own myMp and myVolume, captured by the listeners below. myMp stays
        // null until the video is prepared, and a volume of 0 means every video page starts muted.
        var myMp: MediaPlayer? = null
        var myVolume = 0f
        url?.let {
            // This is a substring test, so a URL such as "clip.mp4?x=1" is also treated as video.
            if (url.contains(".MP4", ignoreCase = true)) {
                view.setBackgroundColor(ContextCompat.getColor(container.context, Colors.black))

                imageView.visibility = View.GONE
                videoView.visibility = View.VISIBLE
                btnStatus.visibility = View.VISIBLE
                btnVolume.visibility = View.VISIBLE
                videoView.setVideoURI(Uri.parse(url))

                // VideoView begins playback once the source is prepared, so calling start here
                // does not have to wait for the prepared listener.
                videoView.start()
                btnStatus.setBackgroundResource(Drawables.pause_btn)
                btnVolume.setBackgroundResource(Drawables.mute_btn)

                // Keeps the MediaPlayer so the volume button can reach it, and applies whatever
                // volume was chosen before preparation finished. For example, if the user taps
                // unmute before then, myVolume is already 1 and this sets (1, 1).
                videoView.setOnPreparedListener { mp ->
                    mp.apply {
                        myMp = this
                        setVolume(myVolume, myVolume)
                        isLooping = true
                    }
                }

                btnStatus.setOnClickListener {
                    if (videoView.isPlaying) {
                        videoView.pause()
                        btnStatus.setBackgroundResource(Drawables.play_btn)
                    } else {
                        videoView.start()
                        btnStatus.setBackgroundResource(Drawables.pause_btn)
                    }
                }

                // Toggles between 0 (muted) and 1 (full). If the player is not prepared yet, only
                // myVolume changes, and the prepared listener applies it later.
                btnVolume.setOnClickListener {
                    if (myVolume == 0f) {
                        myVolume = 1f
                        btnVolume.setBackgroundResource(Drawables.audio)
                    } else {
                        myVolume = 0f
                        btnVolume.setBackgroundResource(Drawables.mute_btn)
                    }
                    myMp?.apply {
                        setVolume(myVolume, myVolume)
                    }
                }

                // Video pages take the tap on the whole page view.
                if (listener != null && viewModel != null) {
                    view.isClickable = true
                    view.setOnClickListener {
                        listener.onEventClick(view, viewModel)
                    }
                }
            } else {
                view.setBackgroundColor(ContextCompat.getColor(container.context, Colors.transparent))

                imageView.visibility = View.VISIBLE
                videoView.visibility = View.GONE
                btnStatus.visibility = View.GONE
                btnVolume.visibility = View.GONE

                // Loads through the application context and skips both Glide caches, so each
                // instantiation fetches the image again, with the placeholder shown until it
                // arrives.
                Glide.with(CLApplication.context).load(urls[position]).placeholder(ImageRes.image_place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView)

                // For images only the ImageView is made clickable, but the callback still receives
                // the whole page view.
                if (listener != null && viewModel != null) {
                    imageView.isClickable = true
                    imageView.setOnClickListener {
                        listener.onEventClick(view, viewModel)
                    }
                }
            }
        } ?: run {

            if (listener != null && viewModel != null) {
                imageView.isClickable = true
                imageView.setOnClickListener {
                    listener.onEventClick(view, viewModel)
                }
            }
        }

        // PagerAdapter expects instantiateItem to add the page to the container itself and to
        // return the key object that destroyItem later receives.
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
