package download

/**
 * What carries out downloads for the download manager (the system's DownloadManager in
 * DownloadProviderAndroid, which is not in the build yet).
 */
interface DownloadProvider
