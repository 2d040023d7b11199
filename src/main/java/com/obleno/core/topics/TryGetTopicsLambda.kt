/*
 * A singleton function object whose every call returns TopicsManager.tryToGetTopics() unchanged.
 */
package com.obleno.core.topics

import topics.TopicsManager

object TryGetTopicsLambda : () -> Any? {
    override fun invoke(): Any? {
        return TopicsManager.tryToGetTopics()
    }
}
