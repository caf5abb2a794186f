package unnamed

/**
 * String checks of ChangePasswordViewModel.
 */
object StringChecks {
    fun isBlank(value: String): Boolean = value.isBlank()
}
