package unnamed;

import rx.functions.Func1;

/**
 * Hands on a bus event that RegisterLimitedTypeFilter already matched; raw so the caller's stream takes
 * the registered event type.
 */
@SuppressWarnings("rawtypes")
public final class RegisterLimitedTypeCast implements Func1 {
    public static final RegisterLimitedTypeCast INSTANCE = new RegisterLimitedTypeCast();

    @Override
    public Object call(Object event) {
        return event;
    }
}
