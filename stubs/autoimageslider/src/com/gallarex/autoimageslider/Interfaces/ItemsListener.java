// Stand-in for the auto image slider library (com.gallarex.autoimageslider): what happens to the slides (click, page change, touch).
package com.gallarex.autoimageslider.Interfaces;

import com.gallarex.autoimageslider.Enums.ImageActionTypes;

public interface ItemsListener {
    void onItemClicked(int position);

    void onItemChanged(int position);

    void onTouched(ImageActionTypes actionTypes, int position);
}
