package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * A holder class for storing location search results, favorites and recent locations.
 *
 * @param favorites The favorite locations.
 * @param locationResults A list of location search results grouped by street name.
 * @param recentLocations The recently used locations.
 */
data class LocationSearchHolder(
  var favorites: List<Favorite> = emptyList(),
  var locationResults: List<GroupedLocations> = emptyList(),
  var recentLocations: List<Location> = emptyList()
)
