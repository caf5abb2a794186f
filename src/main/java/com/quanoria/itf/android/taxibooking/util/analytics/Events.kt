/*
 * Declares Events as a singleton object with no members.
 */
package com.quanoria.itf.android.taxibooking.util.analytics

object Events
