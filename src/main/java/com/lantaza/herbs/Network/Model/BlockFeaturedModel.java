/*
 * Plain holder for one featured block: its layout type, name, id and herbs, set once by the
 * constructor and left public and mutable afterwards.
 */
package com.lantaza.herbs.Network.Model;

import java.util.List;

public class BlockFeaturedModel {

    /**
     * 0 for a horizontal block, 1 for a grid block.
     */
    public int type;
    public String name;
    public int id;
    public List<FeaturedCatHerb> itemsList;

    public BlockFeaturedModel(int type, String name, int id, List<FeaturedCatHerb> itemsList) {
        this.type = type;
        this.name = name;
        this.id = id;
        this.itemsList = itemsList;
    }
}
