package annotations

/** Marks an API call that is kept but not used by the screens. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Ignore
