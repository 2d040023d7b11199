// Stand-in for the Didomi SDK's event listener and the events of its notice and preferences
// (io.didomi.sdk, which no registry serves).
package io.didomi.sdk.events

interface EventListener {
    fun noticeClickAgree(event: NoticeClickAgreeEvent) {}
    fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {}
    fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {}
    fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {}
    fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {}
    fun hideNotice(event: HideNoticeEvent) {}
}

class NoticeClickAgreeEvent
class NoticeClickDisagreeEvent
class PreferencesClickAgreeToAllEvent
class PreferencesClickDisagreeToAllEvent
class PreferencesClickSaveChoicesEvent
class HideNoticeEvent
