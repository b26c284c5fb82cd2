// Stand-in for Bukkit's BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Takes only the block and player, unlike Bukkit's constructor, which also needs the replaced
 * block state, item in hand and build permission.
 */
public class BlockPlaceEvent extends Event {
    private final Block block;

    public BlockPlaceEvent(Block block, Player player) { super(player); this.block = block; }

    public Block getBlock() { return block; }
}
