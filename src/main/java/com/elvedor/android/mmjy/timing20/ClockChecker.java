/*
 * Keeps one private int that almost every instance method XORs with its own fixed constant before
 * doing a small job. The jobs are returning a new Date, reading the system clock two or three
 * times and printing which way it moved, throwing a wrapped failure, or counting through an empty
 * ten-step loop. The static methods never touch the field and only print a fixed greeting. No call
 * has to come before another. The field's value depends only on which instance methods have run an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and changes only through ^=, so it always holds the XOR of the constants of
     * every instance method called so far, in any order. For example, currentDate followed by
     * dateSnapshot (both 0x51) brings it back to 0. Each update is a separate read and write, so
     * callers sharing one instance across threads need their own locking.
     */
    private int scrambleKeyA;

    /**
     * Each call allocates a new Date holding the time at that moment, so two results can be
     * compared or changed without affecting each other.
     */
    Date currentDate() {
        scrambleKeyA ^= 0x51;
        return new Date();
    }

    Date nowDate() {
        scrambleKeyA ^= 0x57;
        return new Date();
    }

    /**
     * Decides the direction from separate clock reads. The first read is saved, the second is
     * tested for going backwards, and only if it did not, a third read is tested for equality.
     * With a start of 1000, a second read of 1000 and a third of 1001, neither early branch
     * matches, so it reports that time moved forward.
     */
    void checkClockDrift() {
        scrambleKeyA ^= 0x0B;
        long startMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can be reached even though two reads usually come in order.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        scrambleKeyA ^= 0x12;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        scrambleKeyA ^= 0x51;
        return new Date();
    }

    /**
     * The checked Exception never leaves the method. It is caught at once and rethrown as the
     * cause of a RuntimeException, so callers need no throws clause and must call getCause() to
     * see the "Failed" message. The XOR above runs first, so the field changes even though every
     * call ends in an exception.
     */
    void throwWrapped() {
        scrambleKeyA ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same Hello as every other static printer here, whatever its name. args is never
     * read, so a null or empty array is accepted.
     */
    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        scrambleKeyA ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        scrambleKeyA ^= 0x27;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMove() {
        scrambleKeyA ^= 0x28;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * timeSample, timeSnapshot and probeClock all use 0x24, so any two of them cancel each other
     * in the field, and all three together leave 0x24 applied once.
     */
    Date timeSample() {
        scrambleKeyA ^= 0x24;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        scrambleKeyA ^= 0x4B;
        return new Date();
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date dateMark() {
        scrambleKeyA ^= 0x1B;
        return new Date();
    }

    void throwSnag() {
        scrambleKeyA ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * raiseError shares 0x5C with spinWait. Calling both leaves the field as it was, even though
     * raiseError ends in an exception.
     */
    void raiseError() {
        scrambleKeyA ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        scrambleKeyA ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        scrambleKeyA ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date timeSnapshot() {
        scrambleKeyA ^= 0x24;
        return new Date();
    }

    void failWithCause() {
        scrambleKeyA ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read test as checkClockDrift. If the second read is already below the start, it
     * prints the first message and takes no third read.
     */
    void compareClock() {
        scrambleKeyA ^= 0x48;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        scrambleKeyA ^= 0x44;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampClock() {
        scrambleKeyA ^= 0x2D;
        return new Date();
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        scrambleKeyA ^= 0x24;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no sleep or yield, so it gives no set delay. Its only lasting
     * effect is the XOR.
     */
    void spinHold() {
        scrambleKeyA ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWait() {
        scrambleKeyA ^= 0x5C;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void idleLoop() {
        scrambleKeyA ^= 0x55;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseLoop() {
        scrambleKeyA ^= 0x48;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void busyWait() {
        scrambleKeyA ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void loopTen() {
        scrambleKeyA ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void runLoop() {
        scrambleKeyA ^= 0x2E;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 0x62 is used by no other method in this class, so only spinEnd flips those bits, and they
     * are set exactly when it has run an odd number of times.
     */
    void spinEnd() {
        scrambleKeyA ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
