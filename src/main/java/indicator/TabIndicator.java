/*
 * Defines the single callback with which a tab layout moves its indicator between tab positions.
 */
package indicator;

/**
 * An indicator that the tab layout draws and moves from one tab's x to another's.
 */
public interface TabIndicator {
    void animateIndicator(int position, int positionOffset, int from, int to, int pixelOffset, int indicatorWidth);
}
