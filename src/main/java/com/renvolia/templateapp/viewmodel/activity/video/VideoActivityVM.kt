package com.renvolia.templateapp.viewmodel.activity.video

import app.viewmodel.LifecycleViewModel

/**
 * The video screen's model: the screen is only a container for the video page, so its layout reads
 * nothing from it.
 */
class VideoActivityVM : LifecycleViewModel()
