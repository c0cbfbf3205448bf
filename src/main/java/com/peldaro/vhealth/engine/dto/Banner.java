/*
 * Holds a list of banner entries with interval and duration settings. Each Data entry carries a
 * target url, a picture url, a title and a description.
 */
package com.peldaro.vhealth.engine.dto;

import java.io.Serializable;
import java.util.List;

public class Banner implements Serializable
{
    private static final long serialVersionUID = 8406728344884452401L;
    
    public int interval;
    public int duration;
    public List<Data> list;
    
    public static class Data implements Serializable {
        private static final long serialVersionUID = -1512520095835599613L;
        public String url;
        public String picurl;
        public String title;
        public String desc;
    }
}
