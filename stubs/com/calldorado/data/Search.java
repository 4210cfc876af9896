// Stand-in for the caller-ID SDK's search result: the items found for a number.
package com.calldorado.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Search implements Serializable {

    private final ArrayList<Item> items;

    public Search(List<Item> items) {
        this.items = new ArrayList<>(items);
    }

    /**
     * The search's first item.
     */
    public static Item toItem(Search search) {
        return search.items.get(0);
    }
}
