package com.zq.profile_picture;

/**
 * One photo spec: an id unique across MyApplication's lists, its name, its size text, and whether
 * SettingActivity shows it ticked.
 */
public class ProfileType {
    private String id;
    private String name;
    private String spec;
    private boolean sel;

    public ProfileType(String id, String name, String spec) {
        this.id = id;
        this.name = name;
        this.spec = spec;
    }

    /**
     * Only sel can change after construction; it starts false, so a new spec is shown unticked.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpec() {
        return spec;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
