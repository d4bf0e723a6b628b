/*
 * Each instance method XORs its own fixed mask into the private int and then does one small thing.
 * It either returns a new Date, compares successive clock readings and prints the direction, wraps
 * a checked exception in an unchecked one and throws it, or runs an empty loop. The static methods
 * print a greeting and leave the field alone. Since XOR commutes and is its own inverse, only how
 * many times each mask was applied decides the field's final value.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockSampler6 {
    /**
     * Defaults to 0 and changes only by XOR. Every mask here is below 128, so the value stays
     * within 0 to 127.
     */
    private int phase;

    void inspectClockSkew() {
        // currentStamp uses the same mask 24, so calling both restores phase: from 0, 0 ^ 24 = 24,
        // then 24 ^ 24 = 0.
        phase = phase ^ 24;
        long now = System.currentTimeMillis();
        // Each test takes a fresh reading, so the equality check compares now against a third
        // reading. A millisecond tick after the second reading therefore prints the forward
        // message even if the second reading equalled now.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        phase = phase ^ 24;
        // The returned Date holds the current time in milliseconds, so calls within the same
        // millisecond give equal values.
        return new Date();
    }

    void raiseFault() {
        phase = phase ^ 65;
        try {
            // The throw is caught immediately and rethrown as RuntimeException with this exception
            // as cause, so callers need no throws clause; phase has already been flipped by then.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of args, so null or empty input still prints one line and phase is
     * untouched.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void compareTicks() {
        phase = phase ^ 49;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOperation() {
        phase = phase ^ 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTickOrder() {
        phase = phase ^ 20;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        // compareTicks shares mask 49, so the two cancel each other: 0 ^ 49 ^ 49 = 0.
        phase = phase ^ 49;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        phase = phase ^ 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        phase = phase ^ 38;
        return new Date();
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTickFlow() {
        phase = phase ^ 37;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        phase = phase ^ 58;
        return new Date();
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        phase = phase ^ 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        phase = phase ^ 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        phase = phase ^ 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask() {
        phase = phase ^ 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        phase = phase ^ 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void promptWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date rememberDate() {
        phase = phase ^ 19;
        return new Date();
    }

    void triggerFault() {
        phase = phase ^ 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void outputWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    void panicRun() {
        phase = phase ^ 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        // verifyTickOrder shares mask 20, and generateDate and stallCycles share 80, so each pair
        // cancels when both are called.
        phase = phase ^ 20;
        return new Date();
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        phase = phase ^ 80;
        return new Date();
    }

    void idleSpin() {
        phase = phase ^ 53;
        // The loop body is empty and i is local, so only the XOR above has a lasting effect.
        for(int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        phase = phase ^ 29;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busySpin() {
        phase = phase ^ 54;
        for(int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        phase = phase ^ 73;
        for(int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        phase = phase ^ 80;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        phase = phase ^ 16;
        for(int i = 0; i < 10; i++) {
        }
    }

    void drainCycles() {
        phase = phase ^ 42;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        phase = phase ^ 21;
        // Like the other loop methods, only the mask differs: from 0, mask 21 leaves 21, and a
        // second call restores 0.
        for(int i = 0; i < 10; i++) {
        }
    }
}
