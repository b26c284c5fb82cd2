// Stand-in for the particle library's plugin.
package com.github.fierioziy.particlenativeapi.plugin;

import com.github.fierioziy.particlenativeapi.api.ParticleNativeAPI;

public class ParticleNativePlugin {
    public static ParticleNativeAPI getAPI() { return new ParticleNativeAPI(); }
}
