/*
 * Mutable pair of a name and an int pic, both set and read through plain accessors.
 */
package com.solvevio.XueTuoBang.sports.entity;

public class SportHomeClassEntity {
    private String name;
    private int pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
