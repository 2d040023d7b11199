/*
 * Holds the lifecycle manager Recorder uses to find an activity for permission prompts; the shared
 * default has none.
 */
package com.renvolia.framework.record.microphone

import app.lifecycle.AppLifecycleManager
import recording.RecordingConfigBase

class RecordingConfig(var lifecycleManager: AppLifecycleManager?) : RecordingConfigBase() {
    companion object {
        var defaultConfig = RecordingConfig(null)
    }
}
