/*
 * Holds a private int toggled by XOR in every instance method, alongside four kinds of small jobs:
 * a new Date, a clock-direction check, a thrown RuntimeException, or an empty ten-step loop. The
 * static methods all print the same Hello and leave the field alone. Methods don't call each other
 * and need no order. Because XOR is its own inverse, any method whose constant is shared with
 * another undoes that other one's effect on the field.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TickWatcher {
    /**
     * Default 0. After any sequence of calls it equals the XOR of the constants of those calls.
     * For example, sampleDate then recordDate gives 0x41 ^ 0x2C = 0x6D.
     */
    private int scrambleKeyB;

    /**
     * The XOR runs before the throw, so it is kept even though the call never returns normally.
     * The caller receives a RuntimeException whose cause is the checked Exception with message
     * "Failed".
     */
    void throwAndWrap() {
        scrambleKeyB ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date each time, so callers can keep or modify it without affecting later
     * results.
     */
    Date sampleDate() {
        scrambleKeyB ^= 0x41;
        return new Date();
    }

    Date recordDate() {
        scrambleKeyB ^= 0x2C;
        return new Date();
    }

    /**
     * The first clock read is the baseline. Each branch test takes its own new read, so the "stood
     * still" case compares a third read, not the second. Reads of 1000, 1000 and 1000 print "Time
     * stood still!".
     */
    void checkClockBeat() {
        scrambleKeyB ^= 0x52;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no instance and cannot change the field. It prints Hello no matter what
     * args holds, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date dateLook() {
        scrambleKeyB ^= 0x22;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same shape as throwAndWrap, differing only in the constant applied before the throw.
     */
    void throwThrough() {
        scrambleKeyB ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        scrambleKeyB ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A clock set back between the first and second read takes the first branch. Otherwise the
     * result depends on whether a third read still equals the start.
     */
    void checkTickOrder() {
        scrambleKeyB ^= 0x46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        scrambleKeyB ^= 0x26;
        return new Date();
    }

    Date dateLoad() {
        scrambleKeyB ^= 0x33;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        scrambleKeyB ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * dateFind and dateFetch both use 0x64, so calling each once leaves the field unchanged.
     */
    Date dateFind() {
        scrambleKeyB ^= 0x64;
        return new Date();
    }

    /**
     * Example: start 5000 and a second read of 4990 after the clock is set back prints "Time
     * travelling, woo hoo!" and skips the third read.
     */
    void checkClockFreeze() {
        scrambleKeyB ^= 0x0A;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        scrambleKeyB ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRegards(String[] args) {
        System.out.println("Hello");
    }

    /**
     * throwCrash and throwBreak both apply 0x44, so one call of each restores the field, even
     * though both calls end in exceptions.
     */
    void throwCrash() {
        scrambleKeyB ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRecord() {
        scrambleKeyB ^= 0x17;
        return new Date();
    }

    void checkClockRun() {
        // checkClockRun shares 0x17 with dateRecord and spinLoop. An even number of calls among
        // the three cancels out.
        scrambleKeyB ^= 0x17;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBreak() {
        scrambleKeyB ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDir() {
        // checkTimeDir, checkClockTick and idleCount all use 0x57, so their combined effect
        // depends only on whether they ran an odd or even number of times in total.
        scrambleKeyB ^= 0x57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPostscript(String[] args) {
        System.out.println("Hello");
    }

    /**
     * throwAbort and dateLoad share 0x33, so one of each cancels.
     */
    void throwAbort() {
        scrambleKeyB ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        scrambleKeyB ^= 0x57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwStop() {
        scrambleKeyB ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateGet() {
        scrambleKeyB ^= 0x5A;
        return new Date();
    }

    void checkClockJump() {
        scrambleKeyB ^= 0x1C;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateGrab() {
        scrambleKeyB ^= 0x05;
        return new Date();
    }

    Date dateFetch() {
        scrambleKeyB ^= 0x64;
        return new Date();
    }

    /**
     * Ten empty iterations with no sleep, so no set wait follows. Only the XOR persists.
     */
    void spinCount() {
        scrambleKeyB ^= 0x07;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop() {
        scrambleKeyB ^= 0x17;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void idleCount() {
        scrambleKeyB ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * tickLoop's 0x23 appears nowhere else in this class, so its bits flip only through calls to
     * tickLoop.
     */
    void tickLoop() {
        scrambleKeyB ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
