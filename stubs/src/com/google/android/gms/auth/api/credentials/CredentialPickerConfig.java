// Stand-in for the phone-number hint of play-services-auth 16 (com.google.android.gms.auth.api; the
// credentials service is not rebuilt, so play-services-auth is left out). The hint picker is not shown
// by anything: whoever answers its request (a test) returns an Intent with a Credential under
// Credential.EXTRA_KEY whose id is the phone number.
package com.google.android.gms.auth.api.credentials;

public final class CredentialPickerConfig {
    private final boolean showCancelButton;

    private CredentialPickerConfig(boolean showCancelButton) {
        this.showCancelButton = showCancelButton;
    }

    public boolean shouldShowCancelButton() {
        return showCancelButton;
    }

    public static final class Builder {
        private boolean showCancelButton = true;

        public Builder setShowCancelButton(boolean show) {
            showCancelButton = show;
            return this;
        }

        public CredentialPickerConfig build() {
            return new CredentialPickerConfig(showCancelButton);
        }
    }
}
