package unnamed;

import rx.functions.Func1;

/**
 * Hands on a bus event that RegisterTypeFilter already matched; raw so the caller's stream takes
 * the registered event type.
 */
@SuppressWarnings("rawtypes")
public final class RegisterTypeCast implements Func1 {
    public static final RegisterTypeCast INSTANCE = new RegisterTypeCast();

    @Override
    public Object call(Object event) {
        return event;
    }
}
