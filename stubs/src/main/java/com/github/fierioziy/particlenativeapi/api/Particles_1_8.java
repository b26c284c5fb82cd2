// Stand-in for the particle library's 1.8 particles.
package com.github.fierioziy.particlenativeapi.api;

import org.bukkit.Location;

public class Particles_1_8 {
    public static int sent;

    public ParticleType EXPLOSION_NORMAL() { return new ParticleType(); }

    public ParticleType LAVA() { return new ParticleType(); }

    /**
     * Counts calls instead of sending to nearby players.
     */
    public void sendPacket(Location at, double radius, Object packet) { sent++; }

    public static class ParticleType {
        public Object packet(boolean far, Location at) { return new Object[] {this, far, at}; }
    }
}
