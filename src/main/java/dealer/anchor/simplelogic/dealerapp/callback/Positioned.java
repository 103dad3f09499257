/*
 * Contract for objects that can store and report a single int position.
 */
package dealer.anchor.simplelogic.dealerapp.callback;

public interface Positioned {
    public void setPosition(int position);

    public int getPosition();
}
