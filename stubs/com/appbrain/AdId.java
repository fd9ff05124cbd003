// Stand-in for AppBrain's AdId (outside ad SDK no registry serves). Not the vendor's code:
// only the member this project uses.
package com.appbrain;

public final class AdId {
    public static final AdId LEVEL_COMPLETE = new AdId("LEVEL_COMPLETE");

    private final String name;

    private AdId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
