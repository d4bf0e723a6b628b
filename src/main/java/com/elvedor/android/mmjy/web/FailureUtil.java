/*
 * Gathers helpers of four kinds on one instance. Some wrap a thrown checked Exception in a
 * RuntimeException, some read the wall clock two or three times and print whether it went back,
 * stood still or moved on, some return a new Date, and some run a ten-step empty loop. Static
 * methods alongside them print "Hello" without needing an instance. Each instance method XORs a
 * fixed constant into the private field on entry, so the field holds the XOR of the constants of
 * every method called an odd number of times, whatever the call order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class FailureUtil {
    /**
     * Default 0; every constant mixed in here is below 0x80, so the field stays in 0..0x7F, and
     * any method called twice leaves it as it was.
     */
    private int scrambleMask;

    /**
     * Static, so it neither reads nor changes the field. args is never touched, so passing null
     * does not throw.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. A checked Exception is thrown and caught at once, then rethrown
     * wrapped, so the caller sees a RuntimeException whose cause carries the message "Failed".
     */
    void throwFailure() {
        // From a fresh instance, throwFailure then failNow leaves 0x30 ^ 0x61 = 0x51, even though
        // both calls end in an exception.
        scrambleMask ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * failNow and compareTicks share 0x61, so one call of each cancels out in the field.
     */
    void failNow() {
        scrambleMask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    /**
     * The third reading is taken only when the second is not earlier than the start, so the tie
     * branch can miss a tie. With a start of 500, a second read of 500 and a third of 501, the
     * forward message prints.
     */
    void verifyTimeFlow() {
        scrambleMask ^= 0x1f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its 0x8 equals 0xc ^ 0x4 from currentInstant and makeStamp, so those three calls together
     * leave the field unchanged.
     */
    void checkTimeStill() {
        scrambleMask ^= 0x8;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date each time, set from the current wall clock to millisecond precision.
     */
    Date currentStamp() {
        scrambleMask ^= 0x1a;
        return new Date();
    }

    void watchTime() {
        scrambleMask ^= 0x5f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * nowDate and throwCaught both use 0x53, and raiseAgain and failFast both use 0x45, so each
     * such pair cancels in the field.
     */
    Date nowDate() {
        scrambleMask ^= 0x53;
        return new Date();
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The cause chain is one level deep: getCause() on the thrown RuntimeException returns the
     * Exception built here, which has no cause of its own.
     */
    void raiseFault() {
        scrambleMask ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    void raiseAgain() {
        scrambleMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void compareTicks() {
        scrambleMask ^= 0x61;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        scrambleMask ^= 0x2d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorTicks() {
        scrambleMask ^= 0x19;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void throwCaught() {
        scrambleMask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    /**
     * Its 0xb combined with wrapError's 0xa gives 0x1.
     */
    Date timestampNow() {
        scrambleMask ^= 0xb;
        return new Date();
    }

    void auditClock() {
        scrambleMask ^= 0x56;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTicks() {
        scrambleMask ^= 0x5b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        scrambleMask ^= 0xc;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading check. The earlier-than message can only appear if the wall clock is
     * moved back between the start read and the second read.
     */
    void validateClock() {
        scrambleMask ^= 0x4d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseLater() {
        scrambleMask ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    void checkTicks() {
        scrambleMask ^= 0x36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        scrambleMask ^= 0x4a;
        return new Date();
    }

    void failFast() {
        scrambleMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void wrapError() {
        scrambleMask ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date makeStamp() {
        scrambleMask ^= 0x4;
        return new Date();
    }

    public static void greetBack(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, so only the XOR of 0x31 changes state. Together with waitTicks's 0x11
     * it gives 0x20.
     */
    void idlePass() {
        scrambleMask ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        scrambleMask ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x20 from idlePass and waitTicks, XOR this 0x2a, gives 0x0a, the same as wrapError. Calling
     * all four once therefore leaves the field unchanged.
     */
    void repeatWait() {
        scrambleMask ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
