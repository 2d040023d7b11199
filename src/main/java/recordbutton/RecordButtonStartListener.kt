package recordbutton

/** Told when the record button is pressed to start a recording. */
interface RecordButtonStartListener {
    /**
     * Called for the starting press; the stopping press goes to RecordButtonStopListener.
     */
    fun onStartRecording()
}
