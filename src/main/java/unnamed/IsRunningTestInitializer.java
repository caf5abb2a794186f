package unnamed;

import kotlin.jvm.functions.Function0;

/** True when the instrumented UI test library is on the class path. */
public final class IsRunningTestInitializer implements Function0<Boolean> {
    public static final IsRunningTestInitializer INSTANCE = new IsRunningTestInitializer();

    @Override
    public Boolean invoke() {
        try {
            Class.forName("android.support.test.espresso.Espresso");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
