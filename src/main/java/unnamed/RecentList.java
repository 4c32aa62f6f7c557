/*
 * Keeps host strings in insertion order with duplicates allowed. remove drops only the first equal
 * entry, getItems returns a new array, and clone gives the copy its own vector.
 */
package unnamed;

import java.util.Vector;

/** The hosts that are reached directly, not through the proxy. */
public class RecentList implements Cloneable {
    private Vector items = new Vector();

    public void add(String item) {
        this.items.addElement(item);
    }

    public void remove(String item) {
        this.items.removeElement(item);
    }

    public String[] getItems() {
        String[] copy = new String[this.items.size()];
        this.items.copyInto(copy);
        return copy;
    }

    public Object clone() {
        RecentList copy = new RecentList();
        copy.items = (Vector) this.items.clone();
        return copy;
    }
}
