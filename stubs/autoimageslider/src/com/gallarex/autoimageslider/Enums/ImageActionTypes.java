// Stand-in for the auto image slider library (com.gallarex.autoimageslider): the kind of touch on a slide.
package com.gallarex.autoimageslider.Enums;

public enum ImageActionTypes {
    DOWN,
    MOVE,
    UP
}
