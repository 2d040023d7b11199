package com.renvolia.templateapp.view.fragment.recordmessage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.RecordMessageFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.recordmessage.RecordMessageFragmentVM

/**
 * The record message page. The host's toolbar send button reaches it through
 * [onSendRecordingSelected], which shares the recording (as an audio attachment) with the app the
 * user picks.
 */
class RecordMessageFragment : Fragment(LayoutIds.fragment_record_message) {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"

        fun newInstance(featureId: String?) = RecordMessageFragment().apply { arguments = bundleOf(EXTRA_FEATURE_ID to featureId) }
    }

    private val binding by FragmentBindingDelegate<RecordMessageFragmentBinding>()
    private val viewModel: RecordMessageFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block receives the recording's uri and offers it to an app that takes audio, through
        // an untitled chooser.
        viewModel.init(arguments?.getString(EXTRA_FEATURE_ID)) { uri ->
            val send = Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(send, null))
        }
        binding.setViewModel(viewModel)
    }

    /**
     * The host's toolbar send button calls this; the view model does the sending.
     */
    fun onSendRecordingSelected() {
        viewModel.onSendRecordingSelected()
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
