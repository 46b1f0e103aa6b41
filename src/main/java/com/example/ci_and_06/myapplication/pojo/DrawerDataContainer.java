/*
 * One drawer entry with its position id, title and icon resource, fixed at construction.
 */
package com.example.ci_and_06.myapplication.pojo;

/**
 * One drawer entry: its position id, title and icon resource.
 */
public class DrawerDataContainer {

    private int id;
    private String drawertitle;
    private int drawerimg;

    /**
     * All three values are set here, and no method changes them afterwards.
     */
    public DrawerDataContainer(int id, String drawertitle, int drawerimg) {
        this.id = id;
        this.drawertitle = drawertitle;
        this.drawerimg = drawerimg;
    }

    public int getDrawerimg() {
        return drawerimg;
    }

    public String getDrawertitle() {
        return drawertitle;
    }
}
