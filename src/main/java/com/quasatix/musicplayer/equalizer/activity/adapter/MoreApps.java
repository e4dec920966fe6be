package com.quasatix.musicplayer.equalizer.activity.adapter;

/**
 * One entry of the "more apps" list: its icon (a drawable resource id), name, developer and the
 * link that a tap opens.
 */
public class MoreApps {
    private int icon;
    private String name;
    private String dev;
    private String link;

    public MoreApps(int icon, String name, String dev, String link) {
        this.icon = icon;
        this.name = name;
        this.dev = dev;
        this.link = link;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDev() {
        return dev;
    }

    public String getLink() {
        return link;
    }
}
