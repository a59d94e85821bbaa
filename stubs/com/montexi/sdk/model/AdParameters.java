// Stand-in for the ad SDK, which can't be had here: holds the parameters as text for the log.
package com.montexi.sdk.model;

public class AdParameters {
    public enum AdSize { SMART_BANNER, BANNER_320x50 }

    private String text = "";

    @Override
    public String toString() {
        return text;
    }

    public static class Builder {
        private final AdParameters params = new AdParameters();

        private Builder put(Object value) {
            params.text += value + " ";
            return this;
        }

        public Builder setAffId(String v) { return put(v); }
        public Builder setAppKey(String v) { return put(v); }
        public Builder setPublisherId(String v) { return put(v); }
        public Builder setPlacementKey(String v) { return put(v); }
        public Builder setMarket(String v) { return put(v); }
        public Builder setCampaign(String v) { return put(v); }
        public Builder setCreatedDate(String v) { return put(v); }
        public Builder setSize(AdSize v) { return put(v); }

        public AdParameters build() {
            return params;
        }
    }
}
