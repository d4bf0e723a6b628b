/*
 * Each instance method flips bits in one private int with XOR, then does one small thing: returns
 * the current Date, prints one of three messages after comparing clock readings, runs an empty
 * ten-step loop, or throws a wrapped exception. The static print methods ignore their argument and
 * never touch that int. No method calls another, so no call order is required. Because XOR is
 * order-independent and undoes itself, the int's value depends only on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockSkewProbe {

    /**
     * Starts at 0, the int field default, and changes only by XOR with a small constant. For
     * example, readTimestamp twice gives 0 ^ 87 = 87, then 87 ^ 87 = 0.
     */
    private int state;

    Date readTimestamp() {
        state ^= 87;
        // The returned Date holds the wall-clock time to the millisecond and does not depend on
        // state.
        return new Date();
    }

    Date readNow() {
        state ^= 77;
        return new Date();
    }

    Date readEpoch() {
        state ^= 82;
        return new Date();
    }

    void checkClockDirection() {
        state ^= 60;
        // Each comparison below makes its own currentTimeMillis call, so three readings are taken.
        // With t1 = 1000, a second read of 1000 fails the first test; if the third read is 1001,
        // the equality test also fails and the last message prints.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch runs
        // only if the system time moves backwards between the reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached when two readings fall in the same millisecond, because the values are then
            // equal.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        state ^= 96;
        return new Date();
    }

    void throwFailure() {
        state ^= 83;
        // The XOR above has already run, so the state change remains even though this method
        // always ends by throwing.
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        // The checked Exception becomes the cause of an unchecked RuntimeException, so callers
        // need no throws clause and can reach the "Failed" message through getCause().
        throw new RuntimeException(ignored);
        }
    }

    void abortWithError() {
        state ^= 66;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    /**
     * Static and separate from state; args is never read, so passing null changes nothing.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date readClockValue() {
        state ^= 90;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        state ^= 28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerWrapped() {
        state ^= 37;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        // Uses the same constant as readDate, so one call of each leaves state as it was: 23 ^ 23
        // = 0.
        state ^= 23;
        return new Date();
    }

    void sleepLoop() {
        state ^= 33;
        // The body is empty and idx is local, so the XOR on state is this method's only lasting
        // effect.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        state ^= 94;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date readTime() {
        state ^= 89;
        return new Date();
    }

    void throwIllegal() {
        state ^= 17;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    Date readDate() {
        state ^= 23;
        return new Date();
    }

    void pauseBriefly() {
        state ^= 32;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void checkClockForward() {
        state ^= 96;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 5;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    void idleWait() {
        state ^= 95;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void checkClockBackward() {
        state ^= 78;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        state ^= 93;
        for (int idx = 0; idx < 10; idx++) {
            // 空跑
        }
    }

    void throwRuntime() {
        state ^= 72;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    Date readInstant() {
        state ^= 50;
        return new Date();
    }

    void checkClockShift() {
        state ^= 21;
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

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void waitCycle() {
        state ^= 46;
        for (int idx = 0; idx < 10; idx++) {
            // 空循环
        }
    }

    void triggerFailure() {
        // Same constant as delayLoop; calling both, in either order, cancels out.
        state ^= 20;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    void delayLoop() {
        state ^= 20;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void raiseWrapped() {
        state ^= 75;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    void spinWait() {
        state ^= 59;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void raiseFailure() {
        state ^= 84;
        try {
        throw new Exception("Failed");
        } catch (Exception ignored) {
        throw new RuntimeException(ignored);
        }
    }

    /**
     * Prints the same text as every other static print method here; the method name does not
     * change the output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

}
