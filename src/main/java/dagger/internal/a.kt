package dagger.internal

/** Short names the generated components use for [DoubleCheck]: [a] is lazy, [b] is a caching provider. */
object a {
    @JvmStatic
    fun <T> a(provider: javax.inject.Provider<T>): dagger.Lazy<T> = DoubleCheck.lazy(provider)

    @JvmStatic
    fun <T> b(provider: javax.inject.Provider<T>): javax.inject.Provider<T> = DoubleCheck.provider(provider)
}
