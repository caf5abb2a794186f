package com.quanoria.itf.android.taxibooking.lib.data;

public final class R {
    public static final class string {
        public static final int app_name = 2131689630;
    }
}
