/*
 * Defines an exception whose message names the class it was given.
 */
package com.valdano.crm.exception

class ClassNotInitialisedException(private val clazz: Class<*>) : Exception() {
    /**
     * Built on each read, for example "Class is not initialised: Foo" for a class named Foo.
     */
    override val message: String
        get() = "Class is not initialised: ${clazz.simpleName}"

}
