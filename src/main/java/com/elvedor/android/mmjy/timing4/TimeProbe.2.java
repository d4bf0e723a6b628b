/*
 * Reads the wall clock, creates Date stamps, runs short empty loops, raises wrapped exceptions and
 * prints a fixed greeting. Every instance method first flips bits of the shared mixState field. No
 * method calls another, so calls can come in any order. The only state carried between calls is
 * mixState, and its value depends only on which masks have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeProbe {

    /**
     * Each clock check XORs its own mask into mixState and reads System.currentTimeMillis once as
     * a baseline. It then classifies later readings against that baseline, and the outcome shows
     * only on standard output.
     */
    void checkTimeTravel() {
        mixState ^= 0x56;
        long lastCheck = System.currentTimeMillis();
        // This is a second, separate read. It can be lower than the baseline only if the system
        // time was set back between the two calls, because currentTimeMillis follows wall-clock
        // time.
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            // The equality test made a third read rather than reusing the second. A clock that
            // ticks between the two comparisons therefore skips this branch. A baseline of 1000
            // with a third reading of 1000 prints this message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 0x54;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlip() {
        mixState ^= 0xf;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 0x12;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        mixState ^= 0x1c;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixState ^= 0x28;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        mixState ^= 0x21;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        mixState ^= 0x4a;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each Date method returns a new object holding the time of construction, so two calls never
     * share an instance, even within one millisecond.
     */
    Date currentDate() {
        mixState ^= 0x61;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x26;
        return new Date();
    }

    Date snapDate() {
        mixState ^= 0x22;
        return new Date();
    }

    Date stampDate() {
        mixState ^= 0x2b;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x58;
        return new Date();
    }

    Date nowDate() {
        mixState ^= 0x45;
        return new Date();
    }

    Date takeDate() {
        mixState ^= 0x32;
        return new Date();
    }

    Date makeDate() {
        mixState ^= 0x4e;
        return new Date();
    }

    /**
     * The loop body is empty and i is scoped to the loop, so the only lasting effect of the call
     * is the XOR on mixState.
     */
    void waitTicks() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTen() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTicks() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTicks() {
        // This uses the same mask 0x21 as checkTimeGap, so calling both, in either order, leaves
        // mixState unchanged: 0x00 ^ 0x21 ^ 0x21 = 0x00. abortRun and burnTicks pair the same way
        // with 0x15.
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTicks() {
        mixState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each of these methods always fails. The checked Exception "Failed" is caught at once and
     * rethrown as an unchecked RuntimeException with that Exception as its cause. The XOR runs
     * before the throw, so mixState keeps its change.
     */
    void abortRun() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The static print methods ignore args, so null or an empty array still prints one "Hello"
     * line. They have no instance and so never touch mixState.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printReply(String[] args) {
        System.out.println("Hello");
    }

    public static void printAck(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 for each instance. Every mask is below 0x80, so the value stays within 0 to 127;
     * for example, 0x56 ^ 0xf = 0x59.
     */
    private int mixState;

}
