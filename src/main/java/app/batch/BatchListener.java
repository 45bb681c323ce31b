/*
 * Declares callbacks a batch consumer receives when batches are added, completed, removed or
 * updated, plus error, result, flush, reset and last-update hooks.
 */
package app.batch;

import app.media.ErrorEvent;
import app.model.RecordKey;

public interface BatchListener {
    void onBatchAdded(RecordKey batch);

    void onBatchCompleted(RecordKey batch);

    void onBatchRemoved(RecordKey batch);

    void onBatchUpdated(RecordKey batch);

    void onError(ErrorEvent exception);

    void onResult(ResultData result);

    void flush();

    long getLastUpdated();

    void reset();
}
