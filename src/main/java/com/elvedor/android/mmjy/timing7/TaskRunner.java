/*
 * Each instance method toggles one int field by XOR with its own constant before returning a new
 * Date, running a three-reading clock comparison that prints a line, throwing a wrapped exception,
 * or looping ten times with no body. The static print methods only write "Hello". The field's
 * value after any series of calls is the XOR of the constants applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TaskRunner {

    /**
     * Starts at 0, and with all constants below 0x80 it always stays within 0 to 127.
     */
    private int taskState;

    /**
     * Together with pickDate, from 0 this gives 0x27 ^ 0x5E = 0x79, in either order.
     */
    Date serveDate() {
        taskState ^= 0x27;
        return new Date();
    }

    Date pickDate() {
        taskState ^= 0x5E;
        return new Date();
    }

    /**
     * Static and ignores args, so it works with null and without a TaskRunner instance.
     */
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    Date emitDate() {
        taskState ^= 0x2B;
        return new Date();
    }

    /**
     * Always throws an unchecked RuntimeException wrapping an Exception with message "Failed", so
     * callers need no throws clause but should expect the call to fail every time, after the
     * toggle has applied.
     */
    void throwJob() {
        taskState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date outputDate() {
        taskState ^= 0x63;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void failJob() {
        taskState ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashJob() {
        taskState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If the clock moves from t = 2000 to 2001 before the first re-read, the first test fails. The
     * second re-read then also differs from t, so the forward line prints.
     */
    void checkTaskTiming() {
        taskState ^= 0x43;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTaskOrder() {
        taskState ^= 0x5B;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        taskState ^= 0x63;
        return new Date();
    }

    void checkTaskSpeed() {
        // checkTaskFlow uses the same 0x34, so running both leaves the field unchanged while
        // printing two lines.
        taskState ^= 0x34;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lookupDate() {
        // 0x40 flips only bit 6: 0x05 becomes 0x45 and back again.
        taskState ^= 0x40;
        return new Date();
    }

    Date deriveDate() {
        taskState ^= 0x29;
        return new Date();
    }

    void checkTaskFlow() {
        taskState ^= 0x34;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTaskError() {
        taskState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTaskPhase() {
        taskState ^= 0x59;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTaskDrift() {
        taskState ^= 0x5C;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWarning(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        taskState ^= 0x2D;
        return new Date();
    }

    Date makeStamp() {
        taskState ^= 0x22;
        return new Date();
    }

    void throwFault() {
        // outputDate and sampleDate also use 0x63, so an even count of these three calls cancels
        // out.
        taskState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTaskLatency() {
        taskState ^= 0x1F;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        taskState ^= 0x64;
        return new Date();
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    Date deriveStamp() {
        taskState ^= 0x31;
        return new Date();
    }

    void loopIdle() {
        taskState ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTask() {
        taskState ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTask() {
        // 0x01 toggles only the lowest bit, so this makes the field odd or even in turn.
        taskState ^= 0x01;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTask() {
        taskState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void stallTask() {
        taskState ^= 0x4E;
        for (int i = 0; i < 10; i++) {}
    }

    void busyTask() {
        taskState ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void haltTask() {
        taskState ^= 0x3B;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTask() {
        // Pairs with checkTaskPhase through 0x59: from 0, one gives 0x59 and the other returns it
        // to 0.
        taskState ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        // Ten empty iterations with a local counter, so from 0 the field simply becomes 0x5D.
        taskState ^= 0x5D;
        for (int i = 0; i < 10; i++) {}
    }

}
