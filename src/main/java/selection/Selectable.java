package selection;

/**
 * A view that a SelectionGroup can select or clear.
 */
public interface Selectable {
    void setSelected(boolean selected);
}
