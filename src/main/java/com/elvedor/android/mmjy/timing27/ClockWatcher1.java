/*
 * Provides clock probes, Date factories, always-failing methods and empty loops, and each instance
 * method first toggles the int field mask by XOR with a constant of its own. Clock probes take one
 * currentTimeMillis reading and print one of three messages by comparing later readings against
 * it. Failure methods turn a freshly thrown checked Exception into a RuntimeException, Date
 * methods return a new Date for now, and loops count to ten with no body. Static methods print
 * Hello without touching mask, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockWatcher1 {

    /**
     * Defaults to 0. Calling getCurrentDate and then throwWrappedFailure turns it into 0 ^ 31 = 31
     * and then 31 ^ 86 = 73, and the XOR still takes effect in throwWrappedFailure although that
     * method ends by throwing.
     */
    private int mask;

    /**
     * Static, so it can be called without an instance; args is ignored and the output is always
     * Hello.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        mask ^= 31;
        return new Date();
    }

    void throwWrappedFailure() {
        mask ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so its message Failed and its
            // stack trace stay reachable through getCause on the thrown RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void catchAndThrowRuntime() {
        mask ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        mask ^= 9;
        // time1 is taken once, and the checks below each take a new reading, so they compare two
        // different later instants against it.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Reached when the second reading is not earlier than time1 and the third reading
            // equals it in milliseconds, which is common when the calls run within the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        // Uses 56, the same constant as snapshotDate, so calling both leaves mask as it was.
        mask ^= 56;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        mask ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mask ^= 56;
        // A new Date is made on each call, so two calls give distinct objects even when they hold
        // the same millisecond.
        return new Date();
    }

    Date fetchDate() {
        mask ^= 58;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mask ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        mask ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        mask ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSanity() {
        mask ^= 81;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        mask ^= 23;
        return new Date();
    }

    void failWithWrapped() {
        mask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        // Uses 8, as rethrowFailure does, so the pair cancels; e.g. 73 ^ 8 = 65 and 65 ^ 8 = 73.
        mask ^= 8;
        return new Date();
    }

    /**
     * Declares no throws clause, which compiles because the checked Exception never leaves the
     * method; only the unchecked wrapper escapes to the caller.
     */
    void throwRuntimeError() {
        mask ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        mask ^= 41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        mask ^= 88;
        long tStart = System.currentTimeMillis();
        // Reached when the wall clock is set back between the first two readings, since
        // currentTimeMillis is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < tStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        mask ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureClockDrift() {
        mask ^= 4;
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        mask ^= 22;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        mask ^= 99;
        return new Date();
    }

    Date newDate() {
        mask ^= 35;
        return new Date();
    }

    void escalateFailure() {
        mask ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mask ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        // 36 is also used by failWithWrapped, so a buildDate call and a failWithWrapped call
        // together leave mask unchanged, even though the second one throws.
        mask ^= 36;
        return new Date();
    }

    void spinIdle() {
        mask ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mask ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mask ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mask ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mask ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // Ten empty iterations follow, with i going from 0 to 9; the method then returns having
        // changed nothing but mask, by ^ 28 here.
        mask ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }
}
