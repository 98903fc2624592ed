/*
 * Plain holder with private fields and getters only; MenuAdapter reads the title and image, and
 * the test reads the target class.
 */
package com.sollaria.sanyoremotecontrol.remotecontrol;

// One home grid entry: its title, its icon and the activity that a click opens
public class MenuItem {

    private String title;
    /**
     * A drawable resource id, passed to setImageResource.
     */
    private int image;
    private Class<?> targetClass;

    public MenuItem(String title, int image, Class<?> targetClass) {
        this.title = title;
        this.image = image;
        this.targetClass = targetClass;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }
}
