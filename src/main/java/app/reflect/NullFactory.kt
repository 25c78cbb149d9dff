package app.reflect

object NullFactory : Callback3<Throwable, Throwable?> {

    override fun invoke(e: Throwable): Throwable? = null

}
