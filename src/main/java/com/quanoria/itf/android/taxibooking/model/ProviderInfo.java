/*
 * Groups ride providers into two lists, home providers and return providers. Each element is the
 * inner Provider type, which carries contact details and flags for home, preferred, selected,
 * at-current-location and in-app payment. Provider.toMap flattens some of those attributes to
 * strings for key/value use. Both lists stay null until they are set.
 */
package com.quanoria.itf.android.taxibooking.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;

/**
 * The Provider info class contains @link{Provider}s.
 *
 * The providers are divided into two sets, homeProviders and returnProviders.
 */
public class ProviderInfo {

    /**
     * Null until setHomeProviders is called; the getters return the stored lists themselves, not
     * copies.
     */
    public List<Provider> homeProviders;

    public List<Provider> returnProviders;

    public List<Provider> getHomeProviders() {
        return homeProviders;
    }

    public List<Provider> getReturnProviders() {
        return returnProviders;
    }

    public void setHomeProviders(List<Provider> homeProviders) {
        this.homeProviders = homeProviders;
    }

    public void setReturnProviders(List<Provider> returnProviders) {
        this.returnProviders = returnProviders;
    }

    @Override
    public String toString() {
        return AppUtils.toStringBuilder(this);
    }

    /**
     * An inner class, not a static one: each Provider is tied to an enclosing ProviderInfo, so
     * code outside the class needs an outer instance to create one (info.new Provider()).
     */
    public class Provider {

        public String id;

        public String name;

        public String phone;

        public String email;

        public boolean isHomeProvider;

        public boolean preferredProvider;

        public boolean selectedProvider;

        /**
         * Kept as an int, while id is a String.
         */
        public int parentProviderId;

        public boolean providerAtCurrentLocation;
        public boolean inAppPayment;

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getParentProviderId() {
            return parentProviderId;
        }

        public String getPhone() {
            return phone;
        }

        public boolean hasInAppPayment() {
            return inAppPayment;
        }

        public boolean isHomeProvider() {
            return isHomeProvider;
        }

        public boolean isPreferredProvider() {
            return preferredProvider;
        }

        public boolean isProviderAtCurrentLocation() {
            return providerAtCurrentLocation;
        }

        public boolean isSelectedProvider() {
            return selectedProvider;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInAppPayment(boolean inAppPayment) {
            this.inAppPayment = inAppPayment;
        }

        public void setIsHomeProvider(boolean isHomeProvider) {
            this.isHomeProvider = isHomeProvider;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentProviderId(int parentProviderId) {
            this.parentProviderId = parentProviderId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
        
        public void setPreferredProvider(boolean preferredProvider) {
            this.preferredProvider = preferredProvider;
	    }
        
        public void setProviderAtCurrentLocation(boolean providerAtCurrentLocation) {
            this.providerAtCurrentLocation = providerAtCurrentLocation;
	    }

        public void setSelectedProvider(boolean selectedProvider) {
            this.selectedProvider = selectedProvider;
        }

        /**
         * Construct a map containing the @link{ProviderInfo$Provider} attributes, key'ed by their name.
         *
         * @return Map mapping attribute name with attribute value.
         */
        public Map<String, String> toMap() {

            // Copies only six attributes, leaving out email, selectedProvider, parentProviderId
            // and providerAtCurrentLocation. Booleans become "true" or "false", and null strings
            // are stored as null values, which HashMap allows.
            Map<String, String> map = new HashMap<String, String>();
            map.put("id", this.getId());
            map.put("name", this.getName());
            // The key is phoneNumber even though the field is named phone, so code reading the map
            // must use this key.
            map.put("phoneNumber", this.getPhone());
            map.put("hasInAppPayment", String.valueOf(hasInAppPayment()));
            map.put("isHomeProvider", String.valueOf(isHomeProvider()));
            map.put("isPreferredProvider", String.valueOf(isPreferredProvider()));
            return map;
        }

        @Override
        public String toString() {
            return AppUtils.toStringBuilder(this);
        }
    }
}
