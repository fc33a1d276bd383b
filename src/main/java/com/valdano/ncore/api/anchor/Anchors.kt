package com.valdano.ncore.api.anchor

class Anchors {
    companion object {
        /**
         * The factory is private and reachable only through registry.
         */
        private val factory = DynamicAnchorFactory()
        val registry = HashSet<DynamicAnchorFactory>()

        /**
         * Guards registry changes and the static anchor registries added by SDK initializers.
         */
        val lock = Any()
        val registries = HashSet<Any>()

        /**
         * Runs once, when the companion is first used, so registry starts with exactly one
         * factory.
         */
        init {
            registry.add(factory)
        }

    }
}
