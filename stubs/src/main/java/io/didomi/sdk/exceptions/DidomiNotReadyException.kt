// Stand-in for the Didomi SDK's not-ready error (io.didomi.sdk, which no registry serves).
package io.didomi.sdk.exceptions

class DidomiNotReadyException : Exception("Didomi SDK is not ready")
