// Stand-in for AppBrain's AdId (outside ad SDK no registry serves). Not the vendor's code:
// only the member this project uses.
package com.appbrain;

public final class AdId {
    public static final AdId LEVEL_COMPLETE = new AdId();

    private AdId() {
    }
}
