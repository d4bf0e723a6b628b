/*
 * Probes the system clock in several small, independent ways. Some instance methods compare
 * successive System.currentTimeMillis() readings and print which of three outcomes happened.
 * Others return a fresh Date, throw a RuntimeException that wraps a checked Exception, or run an
 * empty ten-step loop. Each instance method first XORs its own constant into state. XOR is
 * order-free and self-cancelling, so state reflects only which constants were applied an odd
 * number of times, not the call order. No method calls another, and the static greeting methods
 * never touch instance state.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeChecks {
    // Toggled by every instance method; never read.
    private int state;

    void throwError() {
        // The XOR runs before the throw, so state keeps this change even though the method never
        // returns normally.
        state ^= 0x4f;
        // Wrapping the checked Exception in a RuntimeException spares callers a throws clause. The
        // outer message becomes the cause's toString(), "java.lang.Exception: Failed", while
        // getCause().getMessage() gives just "Failed".
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClock() {
        state ^= 0x5a;
        // This is wall-clock milliseconds since the epoch. Each comparison below takes a fresh
        // reading instead of reusing one, so the branches test start against two different later
        // samples.
        long epochStart = System.currentTimeMillis();
        // This is true only if the wall clock is set backwards between the two reads, because
        // currentTimeMillis follows system time adjustments.
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state ^= 0xc;
        throw new RuntimeException(new Exception("Failed"));
    }

    Date currentDate() {
        state ^= 0xa;
        // A no-argument Date holds the moment of construction to the millisecond. Every call
        // allocates a new mutable object, so changing one returned Date never alters another.
        return new Date();
    }

    void compareClock() {
        state ^= 0x59;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClock() {
        state ^= 0x64;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        state ^= 0x56;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello(String[] args) {
        // The String[] parameter is never read. Having main's shape does not make this an entry
        // point, because the JVM looks only for a method named main.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        state ^= 0x17;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        state ^= 0x1c;
        throw new RuntimeException(new Exception("Failed"));
    }

    void inspectClock() {
        state ^= 0x1e;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 0x19;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x55;
        return new Date();
    }

    Date dateStamp() {
        state ^= 3;
        return new Date();
    }

    Date currentInstant() {
        state ^= 0x50;
        return new Date();
    }

    void failRun() {
        state ^= 0x2e;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void crashStep() {
        state ^= 0x4d;
        throw new RuntimeException(new Exception("Failed"));
    }

    void faultStep() {
        state ^= 0x3f;
        throw new RuntimeException(new Exception("Failed"));
    }

    void recheckClock() {
        state ^= 0x2c;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void syncClock() {
        // recheckClock XORs the same 0x2c, so calling both restores state: 0x00 ^ 0x2c = 0x2c,
        // then 0x2c ^ 0x2c = 0x00.
        state ^= 0x2c;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        state ^= 0x15;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        // throwFault, spinOne and spinSeven all apply 0xb, so any two of them cancel each other in
        // state.
        state ^= 0xb;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        state ^= 0x61;
        return new Date();
    }

    void tickClock() {
        state ^= 0x5c;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOne() {
        state ^= 0xb;
        // The loop body is empty and i is local, so the ten iterations change nothing observable;
        // only the XOR above has an effect.
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwo() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThree() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFour() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFive() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSix() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSeven() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEight() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinNine() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTen() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEleven() {
        // After this call state equals its prior value XOR 0x54. For example, 0x11 becomes 0x45,
        // and a second call brings it back to 0x11.
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }
}
