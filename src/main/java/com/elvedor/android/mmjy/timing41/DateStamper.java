/*
 * Offers the same operations as the other classes in this package, weighted here toward static
 * greeting printers and short empty loops. Instance methods return a fresh Date for the current
 * moment, compare successive System.currentTimeMillis readings, throw a RuntimeException wrapping
 * a checked one, or spin ten times. Each instance method first XORs the private mixState field
 * with a fixed constant. That field is the only shared state, and no call order is required.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DateStamper {
    /**
     * Each instance has its own copy, starting at 0. checkClockDrift and spinTick both use 0x31,
     * so calling each once returns the field to its prior value.
     */
    private int mixState;

    /**
     * Static and independent of mixState. args is ignored, so null is accepted, and Hello is
     * always printed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixState ^= 0x41;
        return new Date();
    }

    /**
     * Allocates a new Date at the current millisecond on every call, so two calls give distinct
     * objects even when their times are equal.
     */
    Date readDate() {
        mixState ^= 0x12;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". mixState has already been XORed with 0x49 by then.
     */
    void raiseWrapped() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a first reading with a fresh reading in each condition. The first branch needs the
     * system clock to step backward, and equality needs the later read to fall in the same
     * millisecond.
     */
    void checkClockSkew() {
        mixState ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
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

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        mixState ^= 0x8;
        return new Date();
    }

    /**
     * Shares 0x52 with spinStep, so one call of each leaves mixState unchanged.
     */
    void verifyClockTick() {
        mixState ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixState ^= 0x54;
        return new Date();
    }

    /**
     * Same wrapped throw as raiseWrapped. Code after a call to it runs only inside a catch for
     * RuntimeException.
     */
    void triggerFailure() {
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        mixState ^= 0x61;
        return new Date();
    }

    Date lookupDate() {
        mixState ^= 0x45;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0x16;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Third variant of the reading comparison, differing only in its constant 0x1c.
     */
    void checkClockJitter() {
        mixState ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        mixState ^= 0x1e;
        return new Date();
    }

    /**
     * Ten empty iterations (i from 0 to 9), leaving only the XOR with 0x21 behind.
     */
    void spinWait() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinPause() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinLoop() {
        mixState ^= 0x4;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinCount() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinIdle() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinRound() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * Uses 0x31 like checkClockDrift. For example, 0 ^ 0x31 = 0x31, and the other call restores 0.
     */
    void spinTick() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinTurn() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinDrift() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinHold() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinHalt() {
        mixState ^= 0x3;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * Last of the spin methods; its 0x52 pairs with verifyClockTick.
     */
    void spinStep() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }
}
