package com.renvolia.framework.debug

import androidx.core.content.FileProvider

/**
 * The debug tools' provider (authority `<applicationId>.debug.InitProvider`): created with the
 * application, it starts [Debug]; as a FileProvider it shares the debug files (screenshots,
 * stream-test reports) from the cache directory.
 */
class InitProvider : FileProvider() {

    override fun onCreate(): Boolean {
        // A provider is created before Application.onCreate, so Debug is ready early. A null
        // context skips init.
        context?.let { Debug.init(it) }
        return super.onCreate()
    }
}
