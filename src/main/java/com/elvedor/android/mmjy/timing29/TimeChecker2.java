/*
 * Each instance method XORs a fixed constant into scrambleKey and then does one small action. It
 * either returns a new Date, reads the clock three times and prints which way it seemed to move,
 * runs an empty ten-step loop, or throws an unchecked exception. The static greeting methods print
 * "Hello" and never touch the field. The methods do not call one another, so no call order is
 * required. The only state carried from one call to the next is scrambleKey.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

/**
 * 时间校验器 2
 */
public class TimeChecker2 {

    /**
     * Starts at 0, the int default. Because XOR undoes itself, the value after any run of calls
     * depends only on which constants were applied an odd number of times. For example,
     * currentDate and fetchDate both use 0xa. From 0, one call of each goes 0 -> 0xa -> 0 and
     * leaves the field as it was. Different constants combine instead: currentDate then readDate
     * goes 0 -> 0xa -> 0x50.
     */
    private int scrambleKey;

    /**
     * Returns a new Date for the instant of the call, at millisecond precision. Each call builds
     * its own object, so a caller can change it without touching any other result.
     */
    Date currentDate() {
        scrambleKey ^= 0xa;
        return new Date();
    }

    /**
     * Uses 0x5a, the same constant as checkClockOrder, so one call of each cancels out in
     * scrambleKey.
     */
    Date readDate() {
        scrambleKey ^= 0x5a;
        return new Date();
    }

    Date getNowDate() {
        scrambleKey ^= 0x41;
        return new Date();
    }

    Date getSystemDate() {
        scrambleKey ^= 4;
        return new Date();
    }

    Date fetchDate() {
        scrambleKey ^= 0xa;
        return new Date();
    }

    Date obtainDate() {
        scrambleKey ^= 0x22;
        return new Date();
    }

    Date queryDate() {
        scrambleKey ^= 0x2e;
        return new Date();
    }

    Date lookupDate() {
        scrambleKey ^= 0x4f;
        return new Date();
    }

    /**
     * Takes a baseline reading and then reads the clock again for each test, so the < and ==
     * checks compare the baseline with two different later readings. Example: baseline 1000, first
     * re-read 1000 (not less), second re-read 1001. It prints the forward message even though the
     * first re-read had not moved. If the wall clock is set back between reads, the first message
     * is printed.
     */
    void checkClockDrift() {
        scrambleKey ^= 0x24;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        scrambleKey ^= 0x2d;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        scrambleKey ^= 0x53;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        scrambleKey ^= 6;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        scrambleKey ^= 0xb;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        scrambleKey ^= 0x12;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        scrambleKey ^= 0x5a;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        scrambleKey ^= 0x17;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot change scrambleKey, and args is never read. Its signature matches main,
     * but the JVM only starts a program from a method named main.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception "Failed" is caught at once and rethrown as the cause of
     * a RuntimeException, so the method needs no throws clause. The XOR runs before the throw, so
     * scrambleKey keeps its change even though the call fails. Callers reach the "Failed" message
     * through getCause().
     */
    void failNow() {
        scrambleKey ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseError() {
        scrambleKey ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        scrambleKey ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashWithError() {
        scrambleKey ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like the other clock methods with its own constant. Which message appears depends
     * only on the timing of the three clock reads, never on scrambleKey.
     */
    void inspectTime() {
        scrambleKey ^= 0x60;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has an empty body and only counts to 10, so it gives no measured or guaranteed
     * delay. The only lasting effect is the XOR on scrambleKey.
     */
    void delayLoop() {
        scrambleKey ^= 0x3c;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait() {
        // Uses 0x3e, the same constant as raiseError, so a call of each leaves scrambleKey
        // unchanged.
        scrambleKey ^= 0x3e;
        for (int i = 0; i < 10; i++) ;
    }

    void burnCycles() {
        scrambleKey ^= 0x1a;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay() {
        scrambleKey ^= 0x2f;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        scrambleKey ^= 0x16;
        for (int i = 0; i < 10; i++) ;
    }

    void waitBriefly() {
        scrambleKey ^= 0x25;
        for (int i = 0; i < 10; i++) ;
    }

    void stallLoop() {
        scrambleKey ^= 0x58;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        scrambleKey ^= 0x61;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Reads the time at the moment of the call, so two calls within the same millisecond return
     * equal Dates.
     */
    Date takeDate() {
        scrambleKey ^= 0x42;
        return new Date();
    }
}
