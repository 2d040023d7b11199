// Stand-in for the Didomi SDK's initialisation parameters (io.didomi.sdk, which no registry serves).
package io.didomi.sdk

// The stand-in's notice is the same for every key, notice and language, so it reads none of them.
class DidomiInitializeParameters(
    apiKey: String,
    localConfigurationPath: String?,
    remoteConfigurationUrl: String?,
    providerId: String?,
    disableRemoteConfig: Boolean,
    languageCode: String?,
    noticeId: String?,
    tvNoticeId: String?,
    isTVDevice: Boolean
)
