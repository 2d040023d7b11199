// Stand-in for the InMobi Choice CMP SDK's Vector (no registry serves the SDK): the set of item
// ids (purposes, vendors) a user accepted.
package com.inmobi.cmp.core.model;

import java.util.Set;
import java.util.TreeSet;

public class Vector {

    private final Set<Integer> acceptedItems = new TreeSet<>();

    public Set<Integer> getAcceptedItems() {
        return acceptedItems;
    }
}
