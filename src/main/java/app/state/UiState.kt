/*
 * Each state is a singleton object, so observers compare states with equality and no state carries
 * data itself.
 */
package app.state

/**
 * The state of a screen that loads one thing from the site: Loading while it runs, then Success
 * with the data in the view model, Empty when the answer holds nothing, or Error.
 */
sealed class UiState {
    object Loading : UiState()

    object Empty : UiState()

    object Success : UiState()

    object Error : UiState()
}
