/*
 * Holds one tab's position and its selected and enabled flags, all set once through the
 * constructor.
 */
package model;

public class TabState {
    public boolean selected;
    public boolean enabled;
    public int position;

    public TabState(int _position, boolean _selected, boolean _enabled, String _name) {
        this.position = _position;
        this.selected = _selected;
        this.enabled = _enabled;
    }
}
