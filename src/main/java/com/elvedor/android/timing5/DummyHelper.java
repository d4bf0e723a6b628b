/*
 * A plain class with its own private state field, separate from the activity's. Each instance
 * method XORs a fixed constant into that field and then does one small thing: prints the result of
 * comparing three clock reads, returns a new Date, runs an empty ten-step loop, or throws a
 * RuntimeException wrapping a checked Exception. The static methods print Hello and ignore their
 * args. No method calls another, so calls may come in any order, and the final state is the XOR of
 * the constants applied an odd number of times.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class DummyHelper {
    /**
     * Starts at 0 in each new instance. For example, checkTimeTick then checkClockDrift gives 36 ^
     * 72 = 108, and a second checkClockDrift brings it back to 36.
     */
    private int state;

    void checkTimeTick() {
        state ^= 36;
        // stamp is the first of three reads. The < branch needs the wall clock to step back before
        // the second read, and the == branch compares against a third read. For example, stamp 500
        // with a second read of 501 and a third read of 501 prints the forward message.
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and tied to no instance; args may be null because the method never reads it.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 72;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwException() {
        state ^= 37;
        // Throws and immediately catches the checked Exception so it can be rethrown as unchecked.
        // Callers get a RuntimeException with the Failed Exception as its cause, after state has
        // taken its XOR with 37.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The XOR with 50 happens before the Date is built and is kept whatever the caller does with
     * the result.
     */
    Date getNowDate() {
        state ^= 50;
        return new Date();
    }

    void failWithError() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 40;
        return new Date();
    }

    void verifyTimeOrder() {
        state ^= 20;
        // Same three-read logic as checkTimeTick with constant 20; every branch only prints, and
        // none changes state beyond the XOR.
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every Date-returning method here builds a fresh object, so a caller may modify the returned
     * Date without affecting later calls.
     */
    Date makeTimestamp() {
        state ^= 97;
        return new Date();
    }

    void compareTimes() {
        state ^= 64;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        // Uses 35, the same as idleCycles, so one call to each cancels out in state.
        state ^= 35;
        return new Date();
    }

    Date readDate() {
        state ^= 74;
        return new Date();
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        state ^= 34;
        return new Date();
    }

    void throwWrapped() {
        // XOR with 1 flips only the lowest bit (for example, 36 becomes 37) before the wrapped
        // exception is thrown.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        // Constant 23 applied twice, through two calls, returns state to its previous value.
        state ^= 23;
        return new Date();
    }

    void raiseIllegal() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void writeMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() {
        state ^= 22;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws; the XOR with 63 flips the six lowest bits first, turning 0 into 63.
     */
    void crashOperation() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputMessage(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        state ^= 9;
        // Reads the wall clock three times, so a clock change between reads decides which of the
        // three messages appears.
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty loop body over a local counter; after ten iterations the method returns with only the
     * XOR with 56 applied.
     */
    void idleWait() {
        state ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTime() {
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        state ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * On a fresh instance this leaves state at 11; after spinCycles as well, it is 15 ^ 11 = 4.
     */
    void stallCycles() {
        state ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

}
