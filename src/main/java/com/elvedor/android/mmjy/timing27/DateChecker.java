/*
 * Provides instance methods that test whether the system clock moved backwards, stood still or
 * advanced, create Date objects, throw a wrapped failure, or count to ten. Each one first XORs its
 * own mask into the shared state field. No method depends on another having run first. Several
 * methods share a mask, so pairs of calls can cancel each other's effect on state. The static
 * methods at the end print Hello and ignore both state and their argument.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DateChecker {
    /**
     * Defaults to 0. After checkClockDrift then checkClockSkew, it holds 0x4e ^ 0x23 = 0x6d.
     * Calling either again removes that method's bits.
     */
    private int state;

    /**
     * Three separate currentTimeMillis reads drive the branches. A backwards step in the system
     * clock selects the first message. An unchanged third read selects the second. Any tick
     * between reads selects the third.
     */
    void checkClockDrift() {
        state ^= 0x4e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. It throws a RuntimeException carrying an Exception with message
     * Failed as its cause, after mask 0x26 is applied.
     */
    void raiseFailure() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x23;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 7;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x56 matches checkClockShift, so one call of each leaves state unchanged. This call
     * also returns a new Date for now.
     */
    Date currentDate() {
        state ^= 0x56;
        return new Date();
    }

    void checkClockPause() {
        state ^= 0x4d;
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
        state ^= 0x47;
        return new Date();
    }

    void checkClockTick() {
        state ^= 0x3b;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x14;
        return new Date();
    }

    void checkClockStep() {
        state ^= 6;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        state ^= 0x56;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        state ^= 0x18;
        return new Date();
    }

    void propagateFailure() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 4;
        return new Date();
    }

    /**
     * Uses mask 0xc, the same as spinCycles, so those two calls cancel each other's effect on
     * state.
     */
    void checkClockLag() {
        state ^= 0xc;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs exactly ten iterations and ends with i at 10. It does not sleep or yield, so
     * elapsed time is only the loop's own cost.
     */
    void idleWait() {
        state ^= 0x32;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        state ^= 0x19;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCycles() {
        state ^= 0x4f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTicks() {
        state ^= 0x3a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallLoop() {
        state ^= 0x12;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Shares mask 0x59 with skipSteps. One call of each returns state to its earlier value.
     */
    void busyWait() {
        state ^= 0x59;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinCycles() {
        state ^= 0xc;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void skipSteps() {
        state ^= 0x59;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Unlike its neighbours it is named printGreeting, but it prints the same Hello line. args is
     * never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello and returns. Like every static method in the class, it neither reads args nor
     * changes state.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

}
