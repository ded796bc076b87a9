package annotation

/** Marks an API call that needs the logged-in user's token (sent by the client's interceptor). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthRequired
