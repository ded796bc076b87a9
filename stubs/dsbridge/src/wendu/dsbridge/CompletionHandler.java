// Stand-in for DSBridge (wendu.dsbridge), not served by any registry: only the members the app calls.
package wendu.dsbridge;

/** Hands the result of a bridged method back to the page's callback. */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
