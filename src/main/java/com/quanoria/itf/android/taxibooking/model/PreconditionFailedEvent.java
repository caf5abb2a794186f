package com.quanoria.itf.android.taxibooking.model;

/**
 * Empty model class signalling a preconditions failed event.
 */
public class PreconditionFailedEvent {
}
