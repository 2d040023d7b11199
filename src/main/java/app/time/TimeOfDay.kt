/*
 * Holds an hour and a minute, both defaulting to zero, with no range checks.
 */
package app.time

class TimeOfDay(val hour: Int = 0, val minute: Int = 0)
