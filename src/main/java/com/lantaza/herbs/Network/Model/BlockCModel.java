/*
 * Plain data holder for one home-screen block: its layout type, its title, a numeric id and the
 * herbs listed inside it.
 */
package com.lantaza.herbs.Network.Model;

import java.util.List;

public class BlockCModel {
    public static final int HORIZONTAL_TYPE=0;
    public static final int GRID_TYPE=1;

    /**
     * Expected to be HORIZONTAL_TYPE or GRID_TYPE; AdapterBlockC builds no row layout for any
     * other value.
     */
    public int type;
    public List<FeaturedCatHerb> herbsList;
    public String name;
    public int id;

    public BlockCModel(int type, String name,int id, List<FeaturedCatHerb> herbsList) {
        this.type = type;
        this.herbsList = herbsList;
        this.name = name;
        this.id = id;
    }
}
