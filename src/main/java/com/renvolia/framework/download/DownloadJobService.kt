package com.renvolia.framework.download

import android.app.job.JobParameters
import android.app.job.JobService

/**
 * The downloads' host as a job (a user-initiated data transfer job from Android 14): while its job
 * runs it holds the downloads as [DownloadService] does, the notifications are attached to the job
 * through [params], and [finishJob] ends the job when a download is over.
 */
class DownloadJobService : JobService() {

    var params: JobParameters? = null
        private set

    override fun onStartJob(params: JobParameters): Boolean {
        // Set before the manager is told, since the notifications are attached to the job through
        // params.
        this.params = params
        DownloadManager.onServiceStarted(this)
        // True: the job keeps running after this returns, until finishJob.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        DownloadManager.onServiceStopped(this)
        this.params = null
        // False: a stopped job is not rescheduled.
        return false
    }

    fun finishJob() {
        // Does nothing once the job has stopped and params is null.
        params?.let { jobFinished(it, false) }
    }
}
