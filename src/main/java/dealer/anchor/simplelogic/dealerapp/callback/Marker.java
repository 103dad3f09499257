/*
 * Empty interface with no methods, used only as a type tag.
 */
package dealer.anchor.simplelogic.dealerapp.callback;

public interface Marker {
}
