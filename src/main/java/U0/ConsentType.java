/*
 * Declaration order matters, because a consent string writes one source code per type in this
 * order.
 */
package U0;

/** The consent types, in the order of their codes. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
