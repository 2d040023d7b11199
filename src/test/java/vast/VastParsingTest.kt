package vast

import ad.vast.model.VastContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VastParsingTest {

    /**
     * build can return null; see the empty VAST document below.
     */
    private fun parse(xml: String) = VastContainer.Builder().vastXMLContentString(xml).build()

    @Test
    fun parsesAnInLineAdIntoItsCreativeFilesAndTracking() {
        // The fixture is read from the test resources.
        val xml = javaClass.getResource("/vast/inline.xml")!!.readText()
        val vast = parse(xml)!!

        assertEquals("4.1", vast.version)
        val ad = vast.ads!!.single()
        assertEquals("preroll-1", ad.id)
        val inLine = ad.inLine!!
        assertEquals("Test Ad Server", inLine.adSystem)
        assertEquals("http://localhost/impression", inLine.impressions.single().value)
        val creative = inLine.creatives.single()
        assertEquals("UAID-1", creative.universalAdId!!.value)
        val linear = creative.linear!!
        assertEquals(30.5, linear.duration!!, 0.0)
        // skipoffset stays the raw time string, unlike duration, which becomes seconds.
        assertEquals("00:00:05", linear.skipoffset)
        assertEquals(listOf("start", "complete"), linear.trackingEvents!!.map { it.event })
        assertEquals("http://localhost/advertiser", linear.videoClicks!!.clickThrough!!.value)
        val file = linear.mediaFiles!!.mediaFileList.single()
        assertEquals("http://localhost/ad.mp3", file.value)
        assertEquals("audio/mpeg", file.type)
        // xmlString keeps the element's own markup as it stood in the document.
        assertEquals(
            "<Tracking event=\"start\">http://localhost/start</Tracking>",
            linear.trackingEvents!!.first().xmlString
        )
    }

    @Test
    fun anInLineLinearWithoutMediaFilesIsKeptOnlyWhenInvalidPayloadsAreAccepted() {
        val xml = "<VAST version=\"3.0\"><Ad id=\"a\"><InLine><Creatives><Creative><Linear>" +
            "<Duration>00:00:10</Duration></Linear></Creative></Creatives></InLine></Ad></VAST>"

        // By default a Linear without MediaFiles is dropped to null. acceptInvalidPayload keeps
        // it, and its "00:00:10" duration reads as 10.0 seconds.
        assertNull(parse(xml)!!.ads!!.single().inLine!!.creatives.single().linear)
        val accepted = VastContainer.Builder().acceptInvalidPayload(true).vastXMLContentString(xml).build()!!
        assertEquals(10.0, accepted.ads!!.single().inLine!!.creatives.single().linear!!.duration!!, 0.0)
    }

    @Test
    fun aDaastDocumentIsReadAndAnEmptyOneGivesNothing() {
        // A DAAST root is read too, and its Error URLs end up in errorList.
        val daast = parse("<DAAST version=\"1.0\"><Error>http://localhost/error</Error></DAAST>")!!
        assertEquals(listOf("http://localhost/error"), daast.errorList)
        // A VAST document with no ads and no errors gives null rather than an empty container.
        assertNull(parse("<VAST version=\"4.0\"></VAST>"))
    }

    @Test
    fun anInLineNonLinearNeedsAResourceAndASize() {
        // The second NonLinear has no width, so only the first (o.png) may remain.
        val xml = "<VAST version=\"4.0\"><Ad><InLine><Creatives><Creative><NonLinearAds>" +
            "<NonLinear width=\"300\" height=\"50\"><StaticResource creativeType=\"image/png\">http://localhost/o.png</StaticResource></NonLinear>" +
            "<NonLinear height=\"50\"><StaticResource creativeType=\"image/png\">http://localhost/p.png</StaticResource></NonLinear>" +
            "</NonLinearAds></Creative></Creatives></InLine></Ad></VAST>"

        val nonLinears = parse(xml)!!.ads!!.single().inLine!!.creatives.single().nonLinears!!
        assertEquals(listOf("http://localhost/o.png"), nonLinears.map { it.staticResources!!.single().value })
    }
}
