/* Stand-in for the GroMore (com.bytedance.msdk) mediation SDK: called members only, for builds and tests without the network SDK. */
package com.bytedance.msdk.api;

public class AdSlot {
    public int width;
    public int height;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * Only the image size is kept; GroMore's builder also keeps what these other setters get.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setBannerSize(int size) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setAdStyleType(int type) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
