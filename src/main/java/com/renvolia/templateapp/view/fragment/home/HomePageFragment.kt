package com.renvolia.templateapp.view.fragment.home

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.content.Intent
import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.renvolia.framework.download.DownloadManager
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.view.activity.stationchange.startStationChange
import com.renvolia.templateapp.view.activity.video.VideoActivity
import com.renvolia.templateapp.view.fragment.actionbottomsheet.ActionBottomSheetFragment
import com.renvolia.templateapp.viewmodel.fragment.home.HomePageVM
import contact.EmailContact
import contact.PhoneContact
import download.DownloadRequest

/**
 * What the home pages do themselves with their context: links, contacts, sharing, the station
 * change, downloads and videos.
 */
abstract class HomePageFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), HomePageVM.View {

    override fun openUrl(url: String) {
        // Uri.parse does not check the address; if no app can view it, startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Call and text both start the contact's own intent, so the contact decides which action runs.
     */
    override fun call(contact: PhoneContact) = startActivity(contact.intent())

    override fun text(contact: PhoneContact) = startActivity(contact.intent())

    override fun email(contact: EmailContact) = startActivity(contact.intent())

    override fun shareText(text: String, packageName: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // With a package the text goes straight to that app; without one, the system chooser lets
        // the user pick.
        if (packageName != null) startActivity(intent.setPackage(packageName))
        else startActivity(Intent.createChooser(intent, null))
    }

    override fun displayBottomActionSheet(item: ActionSheetItem, actions: List<*>) {
        // The list arrives untyped; entries that are not ActionItem are dropped rather than
        // failing a cast.
        ActionBottomSheetFragment.newInstance(item, actions.filterIsInstance<ActionItem>()).show(childFragmentManager, null)
    }

    override fun changeStation(station: Startup.Station, hostActivity: HostActivity?) =
        startStationChange(station, hostActivity)

    override fun startVideoPlayback(url: String, title: String, description: String, isLive: Boolean) {
        // requireContext throws if the fragment is no longer attached.
        startActivity(VideoActivity.intent(requireContext(), url, title, description, isLive))
    }

    override fun startDownload(request: DownloadRequest) {
        DownloadManager.download(request)
    }
}
