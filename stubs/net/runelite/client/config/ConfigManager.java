/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.client.config;

import java.lang.reflect.Proxy;

public class ConfigManager {
    /** A config with no stored settings: the project's config interfaces declare no members. */
    @SuppressWarnings("unchecked")
    public <T extends Config> T getConfig(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                // Returns the type's name, never a stored or default value as RuneLite does.
                default:
                    return type.getSimpleName();
            }
        });
    }
}
