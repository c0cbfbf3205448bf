package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link LinkHandler}: each rule turns a fixed text into a link that reports an action.
 */
public class LinkifyBuilder {
    private final List<LinkHandler.Rule> rules = new ArrayList<LinkHandler.Rule>();

    public LinkifyBuilder addRule(String text, int action, StyleProvider style) {
        rules.add(new LinkHandler.Rule(text, action, style));
        return this;
    }

    public LinkHandler build() {
        // The handler shares this list, so rules added after build also reach handlers built
        // earlier.
        return new LinkHandler(rules);
    }
}
