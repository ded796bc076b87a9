package picker

class Picker {
    /**
     * A row of a grouped list: its title and the name of the group it falls under.
     */
    open class Item(val title: String?, val group: String?)
}
