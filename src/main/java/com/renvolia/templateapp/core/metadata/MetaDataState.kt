package com.renvolia.templateapp.core.metadata

/**
 * What the home hero shows, as MetaDataRepo.generateMetaDataState works it out: live with a track
 * and a show (ONE), live with a track only (TWO), a show without a track (THREE), nothing playing
 * (FOUR), a podcast during a show (FIVE), a podcast (SIX).
 */
enum class MetaDataState {
    /**
     * STATE_UNKNOWN is none of the six cases described above.
     */
    STATE_ONE, STATE_TWO, STATE_THREE, STATE_FOUR, STATE_FIVE, STATE_SIX, STATE_UNKNOWN
}
