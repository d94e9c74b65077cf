package app.tasks;

import java.util.Vector;

/**
 * Plain holder of four strings and a list; all fields start as null.
 */
public class ItemRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public Vector<String> items;
}
