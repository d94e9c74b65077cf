/*
 * Holds four public strings and a Vector of tags. Every field starts null.
 */
package app.tasks;

import java.util.Vector;

public class ItemRecord {
    public String title;
    public String subtitle;
    public String description;
    public String link;
    public Vector<String> tags;
}
