/*
 * Logs each Throwable through Timber at error level; INSTANCE holds no state, so every
 * subscription can share it.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Logs a stream error. */
public final class ErrorLogConsumer implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
