// Stand-in for Android-Pickers' OnItemPickListener (cn.addapp.pickers.listeners), not served by any registry: only the members the app calls.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
