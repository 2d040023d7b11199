// Stand-in for the ad SDK's data-collector payload value (com.obleno, served by no registry): the
// type that DynamicCallSender hands on.
package com.obleno.datacollector.transmit

/** An extra value of a dynamic payload. */
class ExtraPayloadValue
