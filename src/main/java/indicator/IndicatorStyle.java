/*
 * Enum of indicator styles, with DACHSHUND as its single value.
 */
package indicator;

/**
 * Styles.
 */
public enum IndicatorStyle {
    DACHSHUND
}
