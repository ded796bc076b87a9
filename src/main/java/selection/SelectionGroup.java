package selection;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps exactly one of its members selected, like a radio group.
 */
public class SelectionGroup {
    private final List<Selectable> members = new ArrayList<>();

    public void add(Selectable member) {
        members.add(member);
    }

    public void select(Selectable selected) {
        for (Selectable member : members) {
            member.setSelected(member == selected);
        }
    }
}
