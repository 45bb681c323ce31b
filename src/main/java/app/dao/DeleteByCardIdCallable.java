/*
 * Runs the dao's deleteAdapter statement for the card id it was built with, between database.c()
 * and database.j(), and returns Unit. The card id is given to v with index 1 before c() is called.
 */
package app.dao;

import java.util.concurrent.Callable;

/**
 * Deletes every history row with the card id across all authors, on behalf of deleteByCardId.
 */
public final class DeleteByCardIdCallable implements Callable {

	public final ReadingHistoryDaoImpl dao;
	public final int cardId;

	public DeleteByCardIdCallable(ReadingHistoryDaoImpl dao, int cardId) {
		this.dao = dao;
		this.cardId = cardId;
	}

	@Override
	public final Object call() {
		h1.f_2 statement = this.dao.deleteAdapter.a();
		statement.v(this.cardId, 1);
		this.dao.database.c();
		kotlin.Unit result;
		try {
			statement.n();
			this.dao.database.n();
			result = kotlin.Unit.INSTANCE;
		} finally {
			this.dao.database.j();
			// Sits in finally, so it is reached even when n() throws.
			this.dao.deleteAdapter.c(statement);
		}

		return result;
	}
}
