// Stand-in for the allnetworkads library's ENUMS (outside ad library no registry serves). Not the
// library's code: only the constants this project uses.
package com.example.allnetworkads.admob;

public enum ENUMS {
    SMALL_ADS,
    WHITE
}
