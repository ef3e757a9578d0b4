// Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind:wheelview), which no registry
// serves: told the index a WheelView settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
