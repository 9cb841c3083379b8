// Stand-in for the auto image slider library (com.gallarex.autoimageslider): how a slide's image is scaled.
package com.gallarex.autoimageslider.Enums;

public enum ImageScaleType {
    CENTER_INSIDE
}
