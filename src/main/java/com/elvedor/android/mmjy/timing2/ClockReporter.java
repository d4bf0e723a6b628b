/*
 * Supplies reporting-style helpers in the same four shapes used elsewhere in this package. Static
 * methods print "Hello" and ignore their arguments. Clock probes compare successive
 * System.currentTimeMillis readings, Date getters return the current time, and alert methods
 * always throw. Each instance method toggles its own bits in the private state with XOR before
 * doing its work. The field's final value therefore depends only on how many times each method
 * ran, not on their order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockReporter {
    /**
     * Starts at 0. Because XOR is commutative, fetchTimestamp (0x1f) and throwOnFailure (0x15)
     * give 0x0a in either order, and a later crashAlert (0xa) brings it back to 0.
     */
    private int state;

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores timeBefore, then each of up to two tests reads the clock again. A backward wall-clock
     * step between reads gives "Time travelling", and matching millisecond readings give "Time
     * stood still!".
     */
    void checkClockSync() {
        state ^= 0x4e;
        long timeBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date fetchTimestamp() {
        state ^= 0x1f;
        return new Date();
    }

    /**
     * The try exists only to turn a checked Exception into an unchecked one; the catch rethrows at
     * once, so control never reaches the method's end.
     */
    void throwOnFailure() {
        state ^= 0x15;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printFooterText(String[] args) {
        System.out.println("Hello");
    }

    public static void printSeparator(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlert() {
        state ^= 0x5a;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failAlert() {
        state ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Flips only the low bit of state (XOR 1), then throws immediately; nothing is deferred.
     */
    void throwFailureLater() {
        state ^= 1;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void compareClockOrder() {
        state ^= 0x36;
        long timeBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date obtainStamp() {
        state ^= 0x21;
        return new Date();
    }

    /**
     * readTimestamp (0x12) and getStamp (0x13) together flip only bit 0, since 0x12 ^ 0x13 = 0x01,
     * the same change throwFailureLater makes.
     */
    Date readTimestamp() {
        state ^= 0x12;
        return new Date();
    }

    Date readStamp() {
        state ^= 0x51;
        return new Date();
    }

    Date getStamp() {
        state ^= 0x13;
        return new Date();
    }

    void crashAlert() {
        state ^= 0xa;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void triggerAlert() {
        state ^= 0x2d;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void explodeAlert() {
        state ^= 0x18;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockTicks() {
        state ^= 7;
        long timeBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares 0x36 with compareClockOrder, so a call to each leaves state unchanged.
     */
    Date lookupDate() {
        state ^= 0x36;
        return new Date();
    }

    Date buildDate() {
        state ^= 0x50;
        return new Date();
    }

    void emitAlert() {
        state ^= 0x2f;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void traceClockTicks() {
        state ^= 0x38;
        long timeBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printBlock(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        state ^= 0x58;
        return new Date();
    }

    Date getNowDate() {
        state ^= 0x3d;
        return new Date();
    }

    void logClockTicks() {
        state ^= 0x44;
        long timeBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void verifyTicks() {
        state ^= 0x15;
        long timeBefore = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date obtainStampTwo() {
        state ^= 0x4e;
        return new Date();
    }

    /**
     * From state 0, holdWait then pauseWait (0x44) leaves 0x24 ^ 0x44 = 0x60.
     */
    void holdWait() {
        state ^= 0x24;

        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        state ^= 0x10;

        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay() {
        state ^= 0x62;

        for (int i = 0; i < 10; i++) ;
    }

    void pauseWait() {
        state ^= 0x44;

        for (int i = 0; i < 10; i++) ;
    }

    void holdLoop() {
        state ^= 0x23;

        for (int i = 0; i < 10; i++) ;
    }

    void waitSpin() {
        state ^= 0x4a;

        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Like the other loop helpers it reads no input and returns nothing; it changes only state,
     * here by 0x57.
     */
    void delayLoop() {
        state ^= 0x57;

        for (int i = 0; i < 10; i++) ;
    }
}
