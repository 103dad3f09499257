/*
 * Declares an empty marker interface, AdapterCallback, that requires no methods.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

public interface AdapterCallback {

}
