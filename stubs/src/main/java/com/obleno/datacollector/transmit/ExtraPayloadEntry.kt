// Stand-in for the ad SDK's data-collector payload entry (com.obleno, served by no registry): the
// type that DynamicCallSender hands on.
package com.obleno.datacollector.transmit

/** An extra entry of a dynamic payload. */
class ExtraPayloadEntry
