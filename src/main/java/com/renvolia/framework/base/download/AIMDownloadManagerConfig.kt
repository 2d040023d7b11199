package com.renvolia.framework.base.download

/**
 * The configuration of the download manager: where downloads are stored and how requests run.
 */
abstract class AIMDownloadManagerConfig {

    /** PRIVATE: the app's own external files; PUBLIC: the shared media store. */
    enum class StorageType { PRIVATE, PUBLIC }

    /** Requests run side by side (PARALLEL) or one after the other (SERIAL). */
    enum class ExecutionMethodType { PARALLEL, SERIAL }
}
