// Stand-in for the FaceUnity beauty demo UI module: a colour filter by name.
package com.faceunity.entity;

public class Filter {
    private final String name;

    public Filter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
