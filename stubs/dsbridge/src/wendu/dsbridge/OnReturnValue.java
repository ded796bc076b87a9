// Stand-in for DSBridge (wendu.dsbridge), not served by any registry: only the members the app calls.
package wendu.dsbridge;

/** Receives what a page handler returned. */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
