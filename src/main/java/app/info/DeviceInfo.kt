/*
 * Holds a device description as eight strings and renders them as a heading followed by one
 * name='value' line per field.
 */
package app.info

class DeviceInfo(val manufacturer: String,
                 val brand: String,
                 val model: String,
                 val api_level: String,
                 val resolution: String,
                 val size: String,
                 val density: String,
                 val maxHeapSize: String)  {

    /**
     * Quoting every value keeps an empty or space-padded field visible in the output instead of
     * leaving a bare name.
     */
    override fun toString(): String {
        return "Device Info:\n" +
                "manufacturer='$manufacturer'\n" +
                "brand='$brand'\n" +
                "model='$model'\n" +
                "api_level='$api_level'\n" +
                "resolution='$resolution'\n" +
                "size='$size'\n" +
                "density='$density'\n" +
                "maxHeapSize='$maxHeapSize'"
    }
}
