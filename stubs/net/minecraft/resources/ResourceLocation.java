package net.minecraft.resources;

/** Stand-in for Minecraft's ResourceLocation (the game is not available here): "namespace:path". */
public final class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) {
            // Minecraft throws its own ResourceLocationException here rather than
            // IllegalArgumentException, so callers catching only that type behave differently.
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in location: " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    /** tryParse: null when invalid; no colon means minecraft. */
    public static ResourceLocation m_135820_(String s) {
        int colon = s.indexOf(':');
        try {
            return colon < 0 ? new ResourceLocation("minecraft", s)
                    : new ResourceLocation(s.substring(0, colon), s.substring(colon + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** getPath */
    public String m_135815_() {
        return path;
    }

    /** getNamespace */
    public String m_135827_() {
        return namespace;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
