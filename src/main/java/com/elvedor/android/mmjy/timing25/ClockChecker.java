/*
 * Bundles small time-related operations on one instance. Some return a fresh Date for the current
 * moment, some read System.currentTimeMillis two or three times and print which way the wall clock
 * moved, some always throw a RuntimeException wrapping a checked Exception, and some only count to
 * ten. Every instance method first XORs its own constant into the shared checksum field, so the
 * field records which constants have been applied an odd number of times rather than how many
 * calls were made. No method needs another to run first, and the static greeting methods neither
 * touch checksum nor read their argument.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and changes only through ^=. XOR undoes itself and its order does not matter, so
     * two sampleDate calls restore 0 (0 ^ 0x44 ^ 0x44 = 0). Methods that share a constant, such as
     * verifyClockOrder and monitorClockShift with 0x53, cancel each other out. The ^= is a
     * non-atomic read-modify-write, so callers sharing one instance across threads must
     * synchronize for the value to be exact.
     */
    private int checksum;

    /**
     * The toggle happens before the Date is built, so the field changes even if the caller ignores
     * the result. The returned Date holds the current time to the millisecond and is a new object
     * on every call.
     */
    Date sampleDate() {
        checksum ^= 0x44;
        return new Date();
    }

    Date captureDate() {
        checksum ^= 0x20;
        return new Date();
    }

    Date readCurrentDate() {
        checksum ^= 0x2a;
        return new Date();
    }

    Date peekDate() {
        checksum ^= 0x13;
        return new Date();
    }

    /**
     * Compares one reading with fresh ones. The < test succeeds only if the wall clock was set
     * back between reads, because currentTimeMillis is wall-clock time and can move backwards. The
     * == test makes a third read instead of reusing the second. Trace: first = 1000, the second
     * read returns 1000 and fails <, the third returns 1001 and fails ==, so the call prints the
     * moving-forward line even though the clock had not ticked at the second read.
     */
    void checkClockDrift() {
        checksum ^= 0x64;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        checksum ^= 0x53;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw, so a caller that catches the RuntimeException still sees
     * checksum changed. getCause() on that exception returns the Exception with message "Failed",
     * and the method never returns normally.
     */
    void raiseWrappedFailure() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave a method that declares no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x58, the same constant as pauseBriefly, so one call of each leaves checksum as it was.
     */
    void inspectClock() {
        checksum ^= 0x58;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        checksum ^= 0x15;
        return new Date();
    }

    void monitorClockShift() {
        checksum ^= 0x53;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it is independent of any instance's checksum. args is never read, so null, an
     * empty array or any contents all produce the single line Hello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date takeDateSnapshot() {
        checksum ^= 0x4a;
        return new Date();
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void detectClockJump() {
        checksum ^= 0x3b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x16 with raiseWrappedFailure. Calling raiseWrappedFailure (and catching its
     * exception) and then this method leaves checksum unchanged overall.
     */
    Date createDate() {
        checksum ^= 0x16;
        return new Date();
    }

    /**
     * 0x2a is also readCurrentDate's constant, so this call undoes that one's toggle even though
     * it ends in an exception.
     */
    void escalateFailure() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void assessClockFlow() {
        checksum ^= 0x3f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrowFailure() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceRuntimeFailure() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        checksum ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideDate() {
        checksum ^= 0x56;
        return new Date();
    }

    void triggerWrappedFailure() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        checksum ^= 0x19;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockState() {
        checksum ^= 0x08;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() {
        checksum ^= 0x1e;
        return new Date();
    }

    void failWithCause() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineTimeOrder() {
        checksum ^= 0x57;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockMonotonic() {
        checksum ^= 0x42;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockSteadiness() {
        checksum ^= 0x50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the toggle by 0x4b. The counter i is
     * local, and the ten passes leave nothing behind.
     */
    void spinWait() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBriefly() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its 0x4a matches takeDateSnapshot, so pairing the two cancels in checksum.
     */
    void busyWait() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other counting methods, its only result is the checksum toggle, here by 0x2d.
     */
    void stallCycles() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
