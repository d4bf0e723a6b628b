/*
 * Keeps one private int that every instance method flips with its own XOR mask before doing one
 * small job. Each job is one of four kinds: compare fresh wall-clock readings and print which way
 * time moved, always throw a RuntimeException wrapping a checked one, return a new Date, or run an
 * empty ten-step loop. The static greeting methods cannot reach the field and only print. XOR is
 * commutative and undoes itself when applied twice, so the field's value depends only on which
 * masks were applied an odd number of times, never on the order of calls.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeChecker {

    /**
     * Starts at 0, the Java default for an int field, and is changed only by ^= in this class. For
     * example, checkTimeDirection (0x28) then checkTimeRate (0x1e) leaves 0x28 ^ 0x1e = 0x36.
     */
    private int mixStateA;

    /**
     * Reads the clock three times: t1 first, then a fresh read for each comparison, so the two
     * branches test different instants. With t1 = 1000, a second read of 1000 fails the first test
     * and a third read of 1001 fails the equality, so it prints the forward message. The middle
     * message needs both later reads to fall in the same millisecond as t1.
     */
    void checkTimeDirection() {
        mixStateA ^= 0x28;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch runs only if that clock
        // is set backwards between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        // Uses the same mask as checkTimeFlow, so calling both once cancels out and leaves the
        // field as it was.
        mixStateA ^= 0x1e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with it as the cause, so callers need no throws clause and can
     * still reach the message "Failed" through getCause.
     */
    void throwFailure() {
        // Runs before the throw, so the field changes even though the method never returns
        // normally.
        mixStateA ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch the instance field. args is never read, so the output is the same
     * for any argument, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the wall-clock time at construction. Two calls give
     * distinct objects whose times may be equal if both fall within one millisecond.
     */
    Date currentDate() {
        mixStateA ^= 0x1a;
        return new Date();
    }

    Date nowDate() {
        mixStateA ^= 0x42;
        return new Date();
    }

    Date todayDate() {
        mixStateA ^= 0x59;
        return new Date();
    }

    Date dateNow() {
        mixStateA ^= 0x1d;
        return new Date();
    }

    void checkTimeLeap() {
        mixStateA ^= 8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        mixStateA ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        mixStateA ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        mixStateA ^= 0x5a;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        mixStateA ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        mixStateA ^= 9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        mixStateA ^= 0x1e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        // Shares mask 0x1f with busyLoop, so calling each once restores the field.
        mixStateA ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        mixStateA ^= 0x55;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixStateA ^= 0x45;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has no side effects, so the XOR above is the method's only lasting effect. The
     * bound of ten fixes how many iterations each call runs.
     */
    void idleLoop() {
        mixStateA ^= 0xe;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void busyLoop() {
        mixStateA ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void spinDelay() {
        mixStateA ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void pauseLoop() {
        mixStateA ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void waitLoop() {
        mixStateA ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void stallLoop() {
        mixStateA ^= 0x10;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void delayLoop() {
        mixStateA ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void pollLoop() {
        mixStateA ^= 0x54;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void sleepLoop() {
        mixStateA ^= 0x2a;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void countLoop() {
        mixStateA ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void tickLoop() {
        // Same shape as the other loop methods; only its mask, 0x4a, differs.
        mixStateA ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }
}
