// Stand-in for the auto image slider library (com.gallarex.autoimageslider): the page-change animation.
package com.gallarex.autoimageslider.Enums;

public enum ImageAnimationTypes {
    FLIP_HORIZONTAL
}
