/*
 * Collects small routines around the system clock: instance methods that build Date objects,
 * compare successive currentTimeMillis readings and print the outcome, throw a checked exception
 * wrapped in an unchecked one, or run a ten-step empty loop, plus static methods that print Hello.
 * Each instance method first XORs its own constant into the private accumulator, the only state
 * the class keeps. So accumulator depends on whether each method ran an odd or even number of
 * times, never on call order. No method calls another.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeChecks {
    /**
     * Starts at the int default 0 and changes only by XOR with a constant: getCurrentDate then
     * checkClockForward gives 0x51 ^ 0x3 = 0x52, and calling any method twice undoes its effect.
     * getCurrentDate, checkClockMonotonic and spinWait all use 0x51, so any two of them cancel.
     * The ^= is an unsynchronized read-modify-write, so concurrent calls on one instance can lose
     * updates.
     */
    private int accumulator;

    /**
     * Prints Hello and a line separator to standard output. args is never read, so any array or
     * null is accepted. Being static, it leaves accumulator untouched, as do the other Hello
     * printers.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time in milliseconds, a separate object on every
     * call. The XOR runs first, so accumulator changes even if the caller discards the result.
     */
    Date getCurrentDate() {
        accumulator ^= 0x51;
        return new Date();
    }

    /**
     * Prints exactly one of three messages after comparing clock readings against a stored one;
     * apart from the 0x3 XOR it changes no state.
     */
    void checkClockForward() {
        accumulator ^= 0x3;
        long currentTimeMillis = System.currentTimeMillis();
        // Each test reads the clock again instead of reusing one value, so the two tests may see
        // different times. With 1000 stored, a read of 1001 here skips this branch, a further read
        // of 1001 at the next test skips that one too, and the forward message prints.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockForward; only the 0x3a constant differs.
     */
    void checkClockDrift() {
        accumulator ^= 0x3a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like getCurrentDate with 0x30. Two calls in one millisecond return Date objects that are
     * equal yet distinct.
     */
    Date getTimestamp() {
        accumulator ^= 0x30;
        return new Date();
    }

    /**
     * Never returns normally. The Exception thrown in the try is caught at once and rethrown
     * inside a RuntimeException, so no throws clause is needed. Callers get an unchecked exception
     * whose getCause() is the Exception with message Failed. The XOR before the try still sticks.
     */
    void throwWrappedError() {
        accumulator ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        accumulator ^= 0x50;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping as throwWrappedError. The wrapper's own message is the cause's toString(), so
     * the bare text Failed is reached through getCause().getMessage().
     */
    void propagateFailure() {
        accumulator ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getWallDate() {
        accumulator ^= 0x58;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to greetWorld. Output goes to System.out, so replacing that stream with
     * System.setOut captures it.
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        accumulator ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        accumulator ^= 0x5b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        accumulator ^= 0x5f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        accumulator ^= 0x48;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        accumulator ^= 0x62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        accumulator ^= 0x31;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        accumulator ^= 0x41;
        return new Date();
    }

    void checkClockSteady() {
        accumulator ^= 0x1d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        accumulator ^= 0x2f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 0x51 constant matches getCurrentDate and spinWait, so a call here cancels one call of
     * either in accumulator.
     */
    void checkClockMonotonic() {
        accumulator ^= 0x51;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw pattern with 0x5d. Code after a call to it runs only if the caller
     * catches the RuntimeException.
     */
    void wrapFailure() {
        accumulator ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNewDate() {
        accumulator ^= 0x26;
        return new Date();
    }

    void raiseWrappedError() {
        accumulator ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFastError() {
        accumulator ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The XOR with 0xa flips only bits 1 and 3 of accumulator.
     */
    Date getFreshDate() {
        accumulator ^= 0xa;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs an empty body ten times, i from 0 to 9 in a local counter. The XOR with 0x11 is the
     * only effect that outlasts the call.
     */
    void waitTicks() {
        accumulator ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        accumulator ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        accumulator ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        accumulator ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loops, but its 0x51 matches getCurrentDate, so calling both leaves
     * accumulator as it was.
     */
    void spinWait() {
        accumulator ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }
}
