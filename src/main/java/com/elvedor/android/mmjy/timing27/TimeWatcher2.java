/*
 * Groups clock checks, Date getters, methods that always throw, and empty loops behind one private
 * int, mask, which each instance method flips by XOR with a fixed constant before its work. A
 * clock check saves one currentTimeMillis value and picks one of three printed messages by
 * comparing it with later readings. A Date getter returns a new Date, a failure method throws a
 * RuntimeException wrapping a checked Exception, and a loop counts to ten doing nothing. Static
 * Hello printers share no state, and the methods can run in any order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeWatcher2 {

    /**
     * Zero until the first call. For example, getCurrentDate then checkClockDirection gives 0 ^ 47
     * = 47 and then 47 ^ 51 = 28, and calling checkClockDirection again gives 47 back.
     */
    private int mask;

    Date getCurrentDate() {
        mask ^= 47;
        return new Date();
    }

    void checkClockDirection() {
        mask ^= 51;
        // The saved timestamp1 is compared with new readings rather than with one stored second
        // value, so the equality test sees a third reading.
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        mask ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the Failed message and its stack trace on the
            // RuntimeException, so callers can reach them through getCause.
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        mask ^= 9;
        long earlierTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlierTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mask ^= 46;
        return new Date();
    }

    /**
     * Static and independent of mask; the args parameter is never read, so null is accepted.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        mask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        mask ^= 13;
        return new Date();
    }

    void raiseFailure() {
        mask ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTick() {
        // 55 is shared with checkTimeFlow and raiseWrapped, so any two of these calls cancel each
        // other, and all three together equal a single ^ 55.
        mask ^= 55;
        long currentTimeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate() {
        mask ^= 63;
        return new Date();
    }

    Date obtainDate() {
        mask ^= 19;
        return new Date();
    }

    Date currentDateTime() {
        // Each call yields a fresh Date for the current instant, so holders of earlier results are
        // unaffected if this one is changed.
        mask ^= 98;
        return new Date();
    }

    void wrapAndThrow() {
        mask ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError() {
        mask ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        mask ^= 55;
        long timeStepOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStepOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStepOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrapped() {
        mask ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeError() {
        mask ^= 57;
        try {
            // The checked Exception is caught right where it is thrown, so the method needs no
            // throws clause and callers see only the unchecked wrapper.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        mask ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        mask ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        mask ^= 88;
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void wrongThrow() {
        // Uses 33 like rethrowFailure, so calling both restores mask; e.g. 28 ^ 33 = 61 and 61 ^
        // 33 = 28.
        mask ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTimeOrder() {
        mask ^= 66;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        mask ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        mask ^= 26;
        return new Date();
    }

    void throwFromCause() {
        mask ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        mask ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        // idleWait and busyWait both apply ^ 80, so calling one after the other leaves mask
        // unchanged.
        mask ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mask ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mask ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mask ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mask ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        mask ^= 89;
        // The empty body means the ten iterations do no work, so the method's one lasting effect
        // is the ^ 89 on mask.
        for (int i = 0; i < 10; i++) {
        }
    }
}
