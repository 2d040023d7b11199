package com.obleno.common

import com.obleno.common.macro.VASTErrorCode
import org.junit.Assert.assertEquals
import org.junit.Test

class SDKErrorTest {
    @Test
    fun tellsAdServersTheVastCodeOfTheError() {
        val error = SDKError.buildSdkError(SDKError.SDKErrorCode.WRAPPER_LIMIT)
        assertEquals(302, error.sdkErrorCode.vastErrorCode().toInt())
        assertEquals(VASTErrorCode.UNDEFINED_ERROR, SDKError.SDKErrorCode.UNKNOWN_HOST.vastErrorCode())
    }
}
