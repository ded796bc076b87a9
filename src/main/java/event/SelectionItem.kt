package event

/** A date range chosen in a statistics view, with the type of the statistics it filters. */
data class SelectionItem(val startTime: String, val endTime: String, val type: String)
