package com.renvolia.templateapp.core.metadata

import org.junit.Assert.assertEquals
import org.junit.Test

class MetaDataRepoTest {

    /**
     * The five flags are passed by position. The first two cases show an earlier rule winning over
     * a later one that also matches.
     */
    @Test
    fun theHeroStateFollowsTheOrderOfItsRules() {
        // live, with a track and a show: STATE_ONE even when a podcast is selected
        assertEquals(MetaDataState.STATE_ONE, MetaDataRepo.generateMetaDataState(true, true, true, false, true))
        // a show without a track, no podcast: STATE_THREE before "nothing playing" is asked
        assertEquals(MetaDataState.STATE_THREE, MetaDataRepo.generateMetaDataState(false, true, false, true, false))
        assertEquals(MetaDataState.STATE_FOUR, MetaDataRepo.generateMetaDataState(false, false, false, true, false))
        assertEquals(MetaDataState.STATE_FIVE, MetaDataRepo.generateMetaDataState(false, true, false, false, true))
        assertEquals(MetaDataState.STATE_SIX, MetaDataRepo.generateMetaDataState(true, false, false, false, true))
    }
}
