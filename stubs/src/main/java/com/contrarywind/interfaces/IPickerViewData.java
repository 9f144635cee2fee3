// Stand-in for Android-PickerView (not served by the registry): only what this project calls.
package com.contrarywind.interfaces;

/** An item that supplies its own wheel text. */
public interface IPickerViewData {
    String getPickerViewText();
}
