/*
 * Holds one latitude/longitude pair as mutable doubles. toString renders it as "lat,lon", so a
 * point built from 22.19 and 113.54 prints "22.19,113.54".
 */
package com.talvitix.macaufood.application.utils;

/**
 * Gps坐标对应经纬度
 * **/
public class Gps {
     private double wgLat;
     private double wgLon;

    public Gps(double wgLat, double wgLon) {
        setWgLat(wgLat);
        setWgLon(wgLon);
    }
    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }

    public void setWgLat(double wgLat) {
        this.wgLat = wgLat;
    }

    public void setWgLon(double wgLon) {
        this.wgLon = wgLon;
    }

    public String toString() {
        return wgLat + "," + wgLon;
    }
}
