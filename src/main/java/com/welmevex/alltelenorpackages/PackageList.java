/*
 * Holds one package row: the constructor stores eleven strings and each getter returns one of them
 * unchanged, with no setters. List screens build these, and the detail screen reads the same
 * eleven values as intent extras. Every parameter is a String, so swapping two arguments still
 * compiles but shows the values under the wrong labels.
 */
package com.welmevex.alltelenorpackages;

/**
 * One package of a list screen. The constructor takes the eleven fields in the alphabetical order
 * of their getters, as every list screen passes them.
 */
public class PackageList {

    private String activation, deactivation, duration, id, include, info, price, remaining,
            source, title, volume;

    /**
     * Even id is text, so a value such as "1" stays a string; the constructor does no checks, and
     * a null field is stored and returned as it is.
     */
    public PackageList(String activation, String deactivation, String duration, String id,
                       String include, String info, String price, String remaining,
                       String source, String title, String volume) {
        this.activation = activation;
        this.deactivation = deactivation;
        this.duration = duration;
        this.id = id;
        this.include = include;
        this.info = info;
        this.price = price;
        this.remaining = remaining;
        this.source = source;
        this.title = title;
        this.volume = volume;
    }

    public String getActivation() {
        return activation;
    }

    public String getDeactivation() {
        return deactivation;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getInclude() {
        return include;
    }

    public String getInfo() {
        return info;
    }

    public String getPrice() {
        return price;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getVolume() {
        return volume;
    }
}
