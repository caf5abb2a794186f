/*
 * Has no fields, so an instance carries meaning only through its type.
 */
package com.quanoria.itf.android.taxibooking.model;

public class UnauthorizedEvent {
        public UnauthorizedEvent() {
        }
}
