package com.meltezo.adsdkgroup.model;

import java.util.List;

/**
 * An ad served by the game server (API ads).
 */
public class AdEntity {
    /** The creative and its links. */
    public static class AdExt {
        public String title;
        public String content;
        public List<String> imgs;
        public String coverImageUrl;
        public String lpUrl;
        public String clkUrl;
        public List<String> pvUrls;
    }
}
