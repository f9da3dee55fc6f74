package deals

/** One-off models the deals feature screen reacts to. */
sealed class DealsUiModel {
    /** Deals content arrived (or failed) and the screen shows its empty or loaded form. */
    data class EmptyContent(val message: String) : DealsUiModel()
}
