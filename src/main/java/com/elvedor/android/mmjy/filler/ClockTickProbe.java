/*
 * Keeps one private int that every instance method alters by XOR with its own constant before
 * doing a fixed action: returning the current Date, printing a clock-comparison message, looping
 * ten times over an empty body, or throwing a RuntimeException that wraps an Exception. Static
 * methods print "Hello" and do not read their argument or the field. There is no call order to
 * respect, and no method depends on another's result. Some constants repeat across methods, so
 * those methods' effects on the field cancel in pairs.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockTickProbe {

    /**
     * Begins at 0. An XOR by the same constant twice restores it, so its value shows only which
     * methods ran an odd number of times.
     */
    private int state;

    void triggerFailure() {
        // Applied before the throw, so a caller catching the exception still sees the field
        // changed.
        state ^= 32;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        // The try block always throws, so this line always runs. The caller receives an unchecked
        // exception whose cause has the message "Failed".
        throw new RuntimeException(ignored);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date readTime() {
        state ^= 67;
        return new Date();
    }

    void pauseBriefly() {
        // Same constant as abortWithError; one call of each gives 70 ^ 70 = 0 starting from 0.
        state ^= 70;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date readInstant() {
        state ^= 17;
        return new Date();
    }

    void spinWait() {
        state ^= 26;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void abortWithError() {
        state ^= 70;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    void idleWait() {
        state ^= 20;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date readEpoch() {
        // Same constant as throwIllegal; that method's XOR also runs before it throws, so the pair
        // cancels.
        state ^= 57;
        return new Date();
    }

    void busyWait() {
        state ^= 14;
        for (int idx = 0; idx < 10; idx++) {
            // 空跑
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date readSnapshot() {
        state ^= 76;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        state ^= 62;
        // t1 is the first of three separate readings. With t1 = 500, readings of 500 and then 501
        // fail both tests and print the forward message.
        long t1 = System.currentTimeMillis();
        // Only a backwards wall-clock adjustment between the calls makes this true.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void delayLoop() {
        state ^= 63;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date readNow() {
        state ^= 38;
        return new Date();
    }

    void checkClockDirection() {
        state ^= 18;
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
        state ^= 40;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    Date readDate() {
        state ^= 85;
        return new Date();
    }

    void checkClockJump() {
        // Same constant as checkClockForward, so calling both from 0 gives 62, then 0.
        state ^= 62;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIllegal() {
        state ^= 57;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    void yieldLoop() {
        state ^= 90;
        for (int idx = 0; idx < 10; idx++) {
            // 空循环
        }
    }

    void raiseRuntime() {
        state ^= 48;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    void idleLoop() {
        state ^= 45;
        for (int idx = 0; idx < 10; idx++) {
            // 空循环
        }
    }

    void throwFault() {
        state ^= 69;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    void waitCycle() {
        state ^= 21;
        for (int idx = 0; idx < 10; idx++) {
            // 空循环
        }
    }

    public static void printOutput(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        // Same constant as delayLoop; the pair cancels.
        state ^= 63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date readMoment() {
        state ^= 64;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        state ^= 98;
        return new Date();
    }

    Date readClockValue() {
        // Same constant as busyWait? No: busyWait uses 14. This value is unique in the class, so
        // no other single call undoes it.
        state ^= 53;
        return new Date();
    }

    void checkClockBackward() {
        state ^= 93;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        state ^= 60;
        // The ten empty iterations do no work; the XOR above is the only effect of calling
        // spinLoop.
        for (int idx = 0; idx < 10; idx++) {
            // 空循环
        }
    }

}
