// Stand-in for Fabric API's WorldRenderEvents.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.ArrayList;

public final class WorldRenderEvents {
    public static final Event<Start> START = new Event<>();

    public interface Start {
        void onStart(Object context);
    }

    public static final class Event<T> extends ArrayList<T> {
        public void register(T callback) { add(callback); }
    }
}
