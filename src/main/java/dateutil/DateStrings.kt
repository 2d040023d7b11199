package dateutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This date as local date text in [format], e.g. "d MMM yyyy". */
fun Date.toDateAsString(format: String = "d MMM yyyy"): String = SimpleDateFormat(format, Locale.getDefault()).format(this)
