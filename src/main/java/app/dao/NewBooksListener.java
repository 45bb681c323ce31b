/*
 * Reacts to a value handed to a(Object) by casting it to Suggestion and, when it has results,
 * passing GlobalScope, the IO dispatcher and an UpdateBunkoBookLambda built from the suggestion
 * and the owner to b5.u0_2.j. A value that is not a Suggestion throws ClassCastException at the
 * cast.
 */
package app.dao;

import suggest.Suggestion;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class NewBooksListener implements o5.e_2 {
    public final BunkoBookRepository owner;

    public NewBooksListener(BunkoBookRepository owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object value) {
        Suggestion suggestion = (Suggestion) value;
        // Only a non-null suggestion with at least one result starts the update. The response and
        // data fields are dereferenced without a null check.
        if (suggestion != null && ! suggestion.response.data.results.isEmpty()) {
            b5.u0_2.j(
                    GlobalScope.INSTANCE,
                    Dispatchers.getIO(),
                    0,
                    new UpdateBunkoBookLambda(suggestion, owner),
                    2
            );
        }
    }
}
