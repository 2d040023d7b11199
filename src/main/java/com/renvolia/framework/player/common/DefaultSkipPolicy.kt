/*
 * SkipPolicy implementation that adds no members of its own.
 */
package com.renvolia.framework.player.common

import media.SkipPolicy

class DefaultSkipPolicy : SkipPolicy
