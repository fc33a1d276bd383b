package dagger.internal

/** Short names the generated components use for [DoubleCheck]: [a] is lazy, [b] is a caching provider. */
object a {
    @JvmStatic
    fun <T : Any> a(provider: javax.inject.Provider<T>): dagger.Lazy<T> = DoubleCheck.lazy<javax.inject.Provider<T>, T>(provider)

    @JvmStatic
    fun <T : Any> b(provider: javax.inject.Provider<T>): javax.inject.Provider<T> = DoubleCheck.provider<javax.inject.Provider<T>, T>(provider)
}
