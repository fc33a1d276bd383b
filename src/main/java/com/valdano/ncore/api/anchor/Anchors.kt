package com.valdano.ncore.api.anchor

class Anchors {
    companion object {
        /**
         * The factory is private and reachable only through registry.
         */
        private val factory = DynamicAnchorFactory()
        val registry = HashSet<DynamicAnchorFactory>()

        /**
         * Runs once, when the companion is first used, so registry starts with exactly one
         * factory.
         */
        init {
            registry.add(factory)
        }

    }
}
