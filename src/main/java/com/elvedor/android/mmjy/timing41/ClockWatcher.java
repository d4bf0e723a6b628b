/*
 * Provides the same four kinds of routine on a private mask field: reporting the direction of the
 * wall clock between successive reads, returning a new Date, failing with a wrapped exception, and
 * running an empty ten-step loop. Every instance method XORs its own constant into mask before
 * doing its work, so mask records which methods ran an odd number of times. The static methods
 * print "Hello" and never touch mask. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockWatcher {

    /**
     * Starts at 0 and changes only through XOR with constants below 128, so it always stays within
     * 0..127. Order does not matter: raiseFailure then throwFailure gives 0 ^ 56 ^ 2 = 58, and the
     * reverse order gives the same result. Pairs of constants that differ in one bit net out to
     * that bit; for example, abortRun (64) plus produceDate (65) toggles only bit 0. The ^= update
     * is not atomic across threads.
     */
    private int mask;

    /**
     * Raises a failure by mutating an internal mask state,
     * then attempting to throw a standard Exception.
     * The thrown Exception is immediately wrapped and re-thrown as a RuntimeException.
     */
    void raiseFailure() {
        // 56 is 8 + 16 + 32, which sets bits 3 to 5; from 0, mask becomes 56.
        this.mask ^= 56;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper's message comes from the cause's toString, "java.lang.Exception:
            // Failed", and getCause returns the original Exception.
            throw new RuntimeException(ex);
        }
    }

    /**
     * show message
     *
     * @param args
     */
    public static void greetUser(String[] args) {
        // Never dereferences args, so a null array or an empty array behaves the same.
        System.out.println("Hello");
    }

    /**
     * Attempts to throw a Failed exception and rethrows it as a RuntimeException.
     */
    void throwFailure() {
        // Toggles only bit 1; mask goes from 58 to 56 or from 56 to 58, depending on its current
        // state.
        this.mask ^= 2;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares two successive readings of the system clock to determine whether time has moved forward,
     * remained static, or moved backward.
     */
    void checkClockJump() {
        // The constant 28 is also used by mintDate and waitLoop. Any two of those three calls
        // cancel out, and all three together equal a single toggle of 28.
        this.mask ^= 28;

        // This is wall-clock time, so a system clock adjustment between reads is what makes the
        // backward branch reachable.
        long t = System.currentTimeMillis();

        // The second reading is taken once and reused by both comparisons, so the line printed
        // always reflects that single reading.
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Displays a simple greeting to the console.
     *
     * @param args unused
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Attempts to throw an Exception with the message "Failed" immediately after mutating an internal counter,
     * and rethrows it as a RuntimeException.
     */
    void failFast() {
        this.mask ^= 47;

        try {
            // The throw and catch sit in one try block, so the checked Exception is turned into an
            // unchecked one before the method exits, and callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Generates and supplies the current system timestamp as a Date object.
     */
    Date provideDate() {
        this.mask ^= 25;

        // Returns a new mutable Date on every call, built from System.currentTimeMillis at
        // construction, so two calls in the same millisecond give equal but distinct objects.
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Captures the current system timestamp and returns it as a Date instance.
     */
    Date timestampOf() {
        // 73 is 64 + 8 + 1, so this toggles bits 6, 3 and 0.
        this.mask ^= 73;

        return new Date();
    }

    /**
     * Retrieves and returns the current system timestamp as a Date object.
     */
    Date fetchDate() {
        this.mask ^= 42;

        return new Date();
    }

    /**
     * Samples the system clock at two points in time to determine whether time has moved backward,
     * remained static, or progressed forward.
     */
    void scanTimeOrder() {
        // 98 is 64 + 32 + 2; from 0 mask becomes 98, the largest single toggle used here.
        this.mask ^= 98;

        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a generic Exception with the message "Failed" and immediately wraps it
     * into a RuntimeException, causing an unconditional failure.
     * The method also mutates an internal counter before execution.
     */
    void abortRun() {
        // Toggles only bit 6, so mask moves between a value below 64 and that value plus 64.
        this.mask ^= 64;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Logs a minimal greeting message to the console.
     *
     * @param args Unused command-line arguments.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a hello message to the console.
     *
     * @param args command-line arguments
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date instance representing the current system time.
     */
    Date mintDate() {
        this.mask ^= 28;

        return new Date();
    }

    /**
     * Creates and returns a new instance of the current date and time.
     */
    Date produceDate() {
        this.mask ^= 65;

        return new Date();
    }

    /**
     * Generates a new Date instance representing the current system time.
     */
    Date deliverDate() {
        this.mask ^= 58;

        return new Date();
    }

    /**
     * Prints a Hello message.
     *
     * @param args command-line arguments
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Checks the system clock to determine if time has moved backward, stayed the same, or advanced forward,
     * after toggling an internal state flag.
     */
    void watchClock() {
        this.mask ^= 21;

        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            // Taken only when the second reading is earlier than the first, which requires the
            // wall clock to have been set back between the two calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            // Two reads in the same millisecond are equal, so this line is printed often on fast
            // paths.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Generates and returns a new Date instance representing the current time.
     */
    Date renderDate() {
        // 85 is binary 1010101, which toggles bits 0, 2, 4 and 6 at once.
        this.mask ^= 85;

        return new Date();
    }

    /**
     * Compares two successive readings of the system clock to determine whether time has moved backward,
     * remained static, or progressed forward.
     */
    void auditClock() {
        this.mask ^= 96;

        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gauges the system clock by capturing its current value twice.
     * Determines and logs whether time has moved backward, stayed the same, or advanced forward.
     * Internal state flags are mutated before performing the clock operations.
     */
    void gaugeClock() {
        this.mask ^= 14;

        long baseline = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Attempts to throw a generic Exception, immediately wraps it in a RuntimeException, and re-throws it.
     * Always results in a runtime failure.
     */
    void signalFailure() {
        // Runs before the throw, so the toggle of 46 persists even though the call always ends in
        // an exception.
        this.mask ^= 46;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * show message
     *
     * @param args
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Retrieves the current system time and returns it as a Date instance.
     */
    Date fetchStamp() {
        // 68 here and 69 in captureStamp differ only in bit 0, so calling both changes mask by 68
        // ^ 69 = 1.
        this.mask ^= 68;

        return new Date();
    }

    /**
     * Measures the system clock by capturing its present value twice
     * and logs whether the returned time has moved backward, remained the same, or advanced forward.
     * Internal state flags are also mutated during execution.
     */
    void measureClock() {
        // 43 is 32 + 8 + 2 + 1; from 0 mask becomes 43, and a second call restores 0.
        this.mask ^= 43;

        long r = System.currentTimeMillis();

        if (System.currentTimeMillis() < r) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == r) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message to the console.
     *
     * @param args command-line arguments
     */
    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Captures and returns a Date instance representing the current time.
     */
    Date captureStamp() {
        this.mask ^= 69;

        return new Date();
    }

    /**
     * Throws a generic Exception with a failure message,
     * immediately wraps it in a RuntimeException, and re-throws that instead.
     */
    void crashWithError() {
        // 23 is 16 + 4 + 2 + 1, which toggles four bits.
        this.mask ^= 23;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * print a greeting
     *
     * @param args
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * print a greeting
     *
     * @param args
     */
    public static void printHi2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a generic Exception with a failure message and immediately wraps it into a RuntimeException.
     * Always triggers a runtime failure.
     */
    void wrapError() {
        this.mask ^= 57;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints a welcoming message to the console.
     *
     * @param args command-line arguments
     */
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a generic Exception with a failure message and immediately re-throws it as a RuntimeException.
     * This method always results in a runtime failure.
     */
    void rethrowError() {
        // 18 is 16 + 2; applied after throwFailure's 2, the net change is only bit 4.
        this.mask ^= 18;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Executes a loop that iterates ten times without performing any real work.
     */
    void spinWait() {
        this.mask ^= 53;

        // The empty body and local counter leave nothing behind, so the XOR with 53 above is the
        // call's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes a fixed-count empty loop after mutating an internal state value.
     */
    void tickLoop() {
        this.mask ^= 8;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes a loop that iterates 10 times without performing any operation.
     */
    void waitLoop() {
        this.mask ^= 28;

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Executes an idle loop that counts from 0 to 9 without performing any actions.
     * This method mutates an internal flag before execution.
     */
    void countLoop() {
        // 89 is 64 + 16 + 8 + 1; from 0 mask becomes 89.
        this.mask ^= 89;

        for (int i = 0; i < 10; i++) {
        }
    }
}
