// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

public class Player {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private boolean op, sneaking;

    public Player(String name) { this.name = name; }

    public void setOp(boolean op) { this.op = op; }

    /**
     * Any permission equals op status; Bukkit checks each node.
     */
    public boolean hasPermission(String permission) { return op; }

    public boolean isSneaking() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }
}
