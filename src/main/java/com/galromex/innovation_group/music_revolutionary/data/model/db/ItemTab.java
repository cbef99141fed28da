/*
 * Holds a tab's integer id and its display name as public fields.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.db;

public class ItemTab {
    public int id;

    public String name;


}
