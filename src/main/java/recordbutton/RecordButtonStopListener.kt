package recordbutton

/** Told when the record button is pressed to stop the running recording. */
interface RecordButtonStopListener {
    /**
     * Called for the stopping press; the starting press goes to RecordButtonStartListener.
     */
    fun onStopRecording()
}
