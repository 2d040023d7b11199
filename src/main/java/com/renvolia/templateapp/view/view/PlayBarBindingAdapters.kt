/*
 * Data binding adapters for the play bar carousel. setPlayBarItems runs once items, callback and
 * view model are all bound. It builds a new PlayBarCarouselAdapter and starts the carousel near
 * the middle of the Int range on the now playing item. It also hands the callback a Disposable
 * that cleans up the view. skipTo scrolls from the now playing item to a given item in the chosen
 * direction, treating positions modulo the list size.
 */
package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.renvolia.templateapp.core.playbar.PlayBarItem
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM
import disposable.Disposable
import playbar.PlayBarCarouselAdapter

object PlayBarBindingAdapters {

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["items", "callback", "playBarVM"])
    fun setPlayBarItems(
        playBarCarouselView: PlayBarCarousel,
        items: List<PlayBarItem>?,
        callback: PlayBarCarouselCallback?,
        phoneAndTabletPlayBarVM: PhoneAndTabletPlayBarVM?
    ) {

        val adapter = PlayBarCarouselAdapter(
            playBarCarouselView.context,
            playBarCarouselView.findViewTreeLifecycleOwner(),
            items ?: emptyList(),
            callback,
            phoneAndTabletPlayBarVM
        )

        playBarCarouselView.setAdapter(adapter, callback)

        // start from the centre
        val centre = Int.MAX_VALUE
        // Null items count as zero. With one item or none, no initial position is set.
        val listCount = items?.count() ?: 0
        if (listCount > 1) {
            // forEachIndexed keeps overwriting this value, so the last NOW_PLAYING index wins. If
            // there is none, index 0 is used.
            var nowPlayingPos = 0
            items?.forEachIndexed { index, playBarItem ->
                if (playBarItem.type == PlayBarItem.Type.NOW_PLAYING) {
                    nowPlayingPos = index
                }
            }
            // Rounds the midpoint down to a multiple of the list size, so the target modulo the
            // size equals the now playing index. Example: three items with now playing at 1 give
            // 715827882, then 357913941 * 3 = 1073741823, plus 1 gives 1073741824.
            centre.div(listCount).let { i ->
                (i / 2 * listCount + nowPlayingPos)
            }.let { target ->
                playBarCarouselView.setInitialPosition(target)
            }
        }

        // The callback owns disposal, and disposing it cleans up the carousel view.
        callback?.acquire(object : Disposable {
            override fun dispose() {
                playBarCarouselView.cleanUp()
            }
        })

        callback?.onPlayBarCarouselInit(playBarCarouselView)

    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["skipForward", "skipTo"])
    fun skipTo(playBarCarousel: PlayBarCarousel, forward: Boolean?, to: PlayBarItem?) {
        // Because requireAll is false, either attribute may arrive null. Nothing happens unless
        // both are set.
        if (forward != null && to != null) {
            (playBarCarousel.adapter as PlayBarCarouselAdapter?)?.items?.let { bannerItems ->
                val listCount = bannerItems.size

                if (listCount > 1) {
                    val current = playBarCarousel.getPosition()
                    val realPos = current % listCount

                    // search one full cycle of the list for the now playing item
                    var nowPlayingPos = realPos*-1
                    val endPos = nowPlayingPos + listCount
                    var startPos = 0
                    while (nowPlayingPos < endPos) {
                        if (bannerItems[(current+nowPlayingPos)%listCount].type == PlayBarItem.Type.NOW_PLAYING) {
                            startPos = current+nowPlayingPos
                            break
                        }
                        nowPlayingPos++
                    }

                    // Steps up to one full cycle forward or back from startPos and matches items
                    // with equals. Example: with four items, current 10 and now playing at index 1
                    // give startPos 9. A target at index 3 is then reached at 11 going forward or
                    // at 7 going back.
                    for (km in 0 until listCount) {
                        if (bannerItems[(if (forward) {
                                startPos+km
                            } else {
                                startPos-km
                            })%listCount] == to) {
                            playBarCarousel.smoothScrollToPosition(if (forward) {
                                startPos+km
                            } else {
                                startPos-km
                            })
                            return
                        }
                    }
                }
            }
        }
    }

}
