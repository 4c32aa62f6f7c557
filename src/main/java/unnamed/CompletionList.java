package unnamed;

import java.util.ArrayList;

/** The candidates a completion popup offers. */
class CompletionList extends ArrayList<CompletionItem> {
}
