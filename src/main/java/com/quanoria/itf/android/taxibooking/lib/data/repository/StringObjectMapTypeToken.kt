/*
 * Gives Gson the full generic type Map<String, Any> for deserializing.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.google.gson.reflect.TypeToken

class StringObjectMapTypeToken : TypeToken<Map<String, Any>>()
