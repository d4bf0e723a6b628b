/*
 * Each instance method first flips bits of the private int state with its own XOR mask, then does
 * one of four things: it compares wall-clock readings and prints one of three lines, returns a new
 * Date, throws an unchecked exception, or runs an empty ten-step loop. The static methods need no
 * instance, ignore their argument array and print "Hello". No method reads state or calls another,
 * so calls may come in any order. Because XOR undoes itself, a toggle repeated twice leaves state
 * as it was.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockChecker {

    /**
     * Starts at 0, the default for an int field. Each toggle flips the bits set in its mask: 0 ^
     * 0x06 = 0x06 after one checkTimeOrder call, and a second call gives 0x06 ^ 0x06 = 0.
     */
    private int state;

    /**
     * Reports whether the wall clock went back, held or moved on after start was taken; it prints
     * exactly one line and returns nothing.
     */
    void checkTimeOrder() {
        state ^= 0x06;
        // start is the first reading. Each comparison below takes a fresh reading, so the two
        // tests look at two different later instants.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the adjustable system wall clock, so a clock change between
        // readings can make the later value smaller and lead here.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the first later reading was not below start. This test takes its
            // own reading: with start 1000, a first check reading 1000 and a second reading 1001,
            // neither test matches and the forward line prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle always comes first, then a Date holding the construction time is returned. Each
     * call builds a separate object, so setTime on one result leaves other results unchanged.
     */
    Date currentDate() {
        state ^= 0x4f;
        Date now = new Date();
        return now;
    }

    /**
     * args is never read, so null and an empty array behave the same; state is untouched because
     * the method is static.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-way comparison as checkTimeOrder; only its mask 0x0b differs.
     */
    void verifyTimeOrder() {
        state ^= 0x0b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 0x21;
        Date now = new Date();
        return now;
    }

    void compareClock() {
        state ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x0f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped, so
     * callers need no throws clause and see only a RuntimeException.
     */
    void failWithError() {
        // The toggle runs before the throw, so state keeps the change even though the call fails.
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) keeps the Exception as getCause() and takes its message
            // from the cause's toString(), here "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x39 with failWithError, so calling one and then the other, with both exceptions
     * caught, restores state: 0x39 ^ 0x39 = 0.
     */
    void raiseFailure() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTicks() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x11;
        Date now = new Date();
        return now;
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void monitorTime() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date timestamp() {
        state ^= 0x4c;
        Date now = new Date();
        return now;
    }

    /**
     * Throws the wrapped exception to the caller in the same way failWithError does; only the mask
     * 0x61 differs.
     */
    void failQuietly() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditTime() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Also uses 0x39, so any two calls among clockDate, failWithError and raiseFailure cancel out
     * in state.
     */
    Date clockDate() {
        state ^= 0x39;
        Date now = new Date();
        return now;
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x05;
        Date now = new Date();
        return now;
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTime() {
        state ^= 0x02;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackTime() {
        state ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its mask 0x4c equals that of timestamp, so one call of each leaves state unchanged while a
     * clock line still prints.
     */
    void clockDelta() {
        state ^= 0x4c;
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
        state ^= 0x24;
        Date now = new Date();
        return now;
    }

    void forceFailure() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithError() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        state ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with an empty body leave nothing behind but the counter, so the 0x18 toggle is
     * the only lasting effect; the call cannot throw.
     */
    void spinOnce() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleLoop() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void busyWait() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void pauseLoop() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void delayLoop() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
