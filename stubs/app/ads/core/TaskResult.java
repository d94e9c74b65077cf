package app.ads.core;

/** Stand-in for the ad SDK's ad request settings (not served by any registry): the slot's code id, size and options. */
public class TaskResult {
    public String codeId;
    public int mode;
    public boolean enabled;
    public int width;
    public int height;
    public float widthRatio;
    public float heightRatio;
    public Object listener;
    public int count;
    public String extra;
    public Object tag;
    public int index;
    public int offset;
    public boolean flag;
    public String label;
    public int level;
    public String name;

    public TaskResult(String codeId) {
        this.codeId = codeId;
    }
}
