// Stand-in for Android-Pickers' IPickerViewData (cn.addapp.pickers.model), not served by any registry: only the members the app calls.
package cn.addapp.pickers.model;

public interface IPickerViewData {
    String getPickerViewText();
}
