/*
 * Declares a package-private class with no fields, constructors or methods.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

class EmptyHolder {
}
