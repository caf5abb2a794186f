/*
 * Lambda that builds a new map from each CharCategory's value to that category on every call.
 */
package unnamed

import kotlin.text.CharCategory

internal val charCategoryValueMap = { CharCategory.values().map { it.value to it }.toMap() }
