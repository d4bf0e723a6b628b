/*
 * Mostly hands out Date snapshots, with each method XORing its own constant into a private
 * scrambleKey first. The remaining methods print clock verdicts, throw wrapped exceptions, run
 * empty ten-step loops or, in the static methods, print a greeting. Every Date method returns a
 * new object for the current millisecond. So results from two methods called in quick succession
 * may be equal, and the later one can even be earlier if the system clock is set back between the
 * calls.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateSampler3 {
    /**
     * Constants can repeat: readDate, spinLoop and tickLoop all use 0x07. Calling each once from 0
     * gives 0x07, then 0, then 0x07 again, and the odd count leaves those bits set.
     */
    private int scrambleKey;

    /**
     * Each call allocates a new Date, so a caller may change the returned value freely.
     */
    Date currentDate() {
        scrambleKey ^= 0x39;
        return new Date();
    }

    Date peekDate() {
        scrambleKey ^= 0x14;
        return new Date();
    }

    Date readTime() {
        scrambleKey ^= 0x25;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        scrambleKey ^= 0x07;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        scrambleKey ^= 0x46;
        return new Date();
    }

    Date sampleDate() {
        scrambleKey ^= 0x36;
        return new Date();
    }

    void wrapFailure() {
        scrambleKey ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes two immediate readings, and after falls below before only if the system clock was
     * stepped back between them.
     */
    void checkClockJitter() {
        scrambleKey ^= 0x08;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when a third reading still equals before, as with 2000, 2000, 2000, while
            // 2000, 2001, 2001 skips this branch and prints the forward line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x0e with monitorClock, so one call of each cancels on the key.
     */
    void checkClockDrift() {
        scrambleKey ^= 0x0e;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateStamp() {
        scrambleKey ^= 0x28;
        return new Date();
    }

    /**
     * args is not read, so null is accepted.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping the checked Exception with message Failed, after
     * 0x48 has already been applied.
     */
    void throwFailure() {
        scrambleKey ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTicks() {
        scrambleKey ^= 0x5e;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        scrambleKey ^= 0x35;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        scrambleKey ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x42, as countLoop does, so those two cancel on the key.
     */
    void verifyClock() {
        scrambleKey ^= 0x42;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        scrambleKey ^= 0x5d;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastDate() {
        scrambleKey ^= 0x4b;
        return new Date();
    }

    Date nextDate() {
        scrambleKey ^= 0x31;
        return new Date();
    }

    Date nowDate() {
        scrambleKey ^= 0x2f;
        return new Date();
    }

    /**
     * startDate and endDate each read the clock on their own, so an endDate called later can equal
     * startDate within one millisecond.
     */
    Date startDate() {
        scrambleKey ^= 0x03;
        return new Date();
    }

    Date endDate() {
        scrambleKey ^= 0x4d;
        return new Date();
    }

    void monitorClock() {
        scrambleKey ^= 0x0e;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        scrambleKey ^= 0x07;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        scrambleKey ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Pairs with waitLoop through 0x4a, so one call of each restores the key.
     */
    void pauseLoop() {
        scrambleKey ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        scrambleKey ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    void busyLoop() {
        scrambleKey ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    void countLoop() {
        scrambleKey ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }

    void tickLoop() {
        scrambleKey ^= 0x07;
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        scrambleKey ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }

    void pollLoop() {
        scrambleKey ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }

    void scanLoop() {
        scrambleKey ^= 0x43;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * 0x03 is shared with startDate, so one call of each cancels on the key.
     */
    void sweepLoop() {
        scrambleKey ^= 0x03;
        for (int i = 0; i < 10; i++) { }
    }

    void stepLoop() {
        scrambleKey ^= 0x2e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The last of the empty loops, where only the 0x24 toggle has any effect.
     */
    void runLoop() {
        scrambleKey ^= 0x24;
        for (int i = 0; i < 10; i++) { }
    }

}
