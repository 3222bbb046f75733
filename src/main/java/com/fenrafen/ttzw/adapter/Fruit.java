/*
 * One item for the grid adapter: a name set once at construction.
 */
package com.fenrafen.ttzw.adapter;

//瀑布流中的一项：一个名字
public class Fruit {

    private String name;

    public Fruit(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
