/*
 * Provides another independent set of probes, each taking one of five forms. Some methods return a
 * new Date for the current moment, and some compare successive wall-clock readings and print
 * whether time went back, stood still or moved on. Others always throw a RuntimeException around a
 * checked Exception or run empty ten-pass loops, and static methods print a greeting. Every
 * instance method first XORs the private seed field with a fixed constant, which is the only state
 * shared between calls. No method depends on another having run, so calls may come in any order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class DateProbe2 {

    /**
     * Prints exactly one of three messages based on up to three separate clock reads, taken after
     * seed is flipped by 0x52.
     */
    void checkClock() {
        seed ^= 0x52;
        long time = System.currentTimeMillis();
        // True only when the system clock was set back between the two reads, since
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless; args may be null because it is never dereferenced.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        seed ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * throwFailure, assessClock and peekDate all use 0x2c. With seed at 0, calling throwFailure
     * and then peekDate returns seed to 0 even though the first call threw.
     */
    void throwFailure() {
        seed ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The wrapper is unchecked, so callers need no catch or throws; its getCause() is the
            // Exception carrying the message "Failed".
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns a new Date on each call after XOR with 0xb; two calls give distinct objects whose
     * times may be equal within the same millisecond.
     */
    Date fetchDate() {
        seed ^= 0xb;
        return new Date();
    }

    void verifyClock() {
        seed ^= 0x7;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        seed ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void signalFailure() {
        seed ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Shares 0x3a with churnLoop, so one call of each cancels on seed.
     */
    void testClock() {
        seed ^= 0x3a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        seed ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date sampleDate() {
        seed ^= 0x1d;
        return new Date();
    }

    void inspectClock() {
        seed ^= 0xc;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeFailure() {
        seed ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void emitFailure() {
        seed ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        seed ^= 0x18;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void fireFailure() {
        seed ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date readDate() {
        seed ^= 0x53;
        return new Date();
    }

    /**
     * Another method that always throws; only the constant differs, and changing it alters which
     * calls cancel on seed.
     */
    void provokeFailure() {
        seed ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void assessClock() {
        seed ^= 0x2c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        seed ^= 0x51;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date pollDate() {
        seed ^= 0x5e;
        return new Date();
    }

    Date peekDate() {
        seed ^= 0x2c;
        return new Date();
    }

    /**
     * The constant 0xc matches inspectClock; the loop itself does nothing across its ten passes.
     */
    void delayLoop() {
        seed ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date grabDate() {
        seed ^= 0x29;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same greeting as the other static printers; no instance state is involved.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        seed ^= 0x33;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        seed ^= 0x56;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        seed ^= 0x16;
        return new Date();
    }

    /**
     * An example of the XOR arithmetic: from 0, spinLoop gives 0x60, and signalFailure, also 0x60,
     * brings seed back to 0; idleLoop instead would give 0x62.
     */
    void spinLoop() {
        seed ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        seed ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        seed ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        seed ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        seed ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last loop in the class; like the others, its only lasting effect is the seed flip, here
     * with 0x3a.
     */
    void churnLoop() {
        seed ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Kept per instance and initialised to 0; because XOR is its own inverse, applying any
     * method's constant twice restores the prior value.
     */
    private int seed;
}
