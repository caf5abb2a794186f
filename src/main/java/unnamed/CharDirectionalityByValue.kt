/*
 * Lambda that builds a new map from each CharDirectionality's value to that direction on every
 * call.
 */
package unnamed

import kotlin.text.CharDirectionality

internal val charDirectionalityValueMap = { CharDirectionality.values().map { it.value to it }.toMap() }
