/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

public enum MenuAction {
    /**
     * RuneLite's MenuAction has many more constants than this one.
     */
    CC_OP(57);

    private final int id;

    MenuAction(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
