// Stand-in for the particle library's API.
package com.github.fierioziy.particlenativeapi.api;

public class ParticleNativeAPI {
    public Particles_1_8 getParticles_1_8() { return new Particles_1_8(); }
}
