// Stand-in for a hologram.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.*;

public class Hologram {
    public final List<String> lines = new ArrayList<>();
    private final List<Hologram> owner;

    Hologram(List<Hologram> owner) {
        this.owner = owner;
        owner.add(this);
    }

    public void appendTextLine(String text) {
        lines.add(text);
        // Console echo exists only in this stub.
        System.out.println("hologram line: " + text);
    }

    public void delete() { owner.remove(this); }
}
