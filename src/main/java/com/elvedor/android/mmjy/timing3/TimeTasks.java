/*
 * Mostly a set of clock-order checks. Each XORs a fixed mask into the private state field, then
 * prints whether System.currentTimeMillis appeared to go back, stay put or advance across up to
 * three reads. Around them sit Date factories, four methods that always throw a RuntimeException
 * wrapping a checked Exception, static Hello printers and empty ten-step loops. Every instance
 * method changes state first, so its effect survives whatever the method does afterwards. state is
 * private to each instance and, being built only from XOR, does not depend on call order.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeTasks {
    /**
     * Masks in this class run from 0x03 to 0x5E, so the value stays within 0 to 127; e.g. from 0,
     * currentDate then compareClock gives 0x04 ^ 0x48 = 0x4C.
     */
    private int state;

    Date currentDate() {
        state ^= 0x04;
        // Each call yields a new Date stamped with the current millisecond, never a shared
        // instance.
        return new Date();
    }

    void compareClock() {
        // compareClock and inspectClock both use 0x48, so one call of each cancels.
        state ^= 0x48;
        // Baseline read; the if and else-if each read the clock again, so the two comparisons see
        // different instants.
        long time1 = System.currentTimeMillis();
        // Holds only when system time was moved backwards between reads, since currentTimeMillis
        // tracks wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        // Same output for every args, null included; it is static, so no TimeTasks instance or
        // state is involved.
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x41;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x48;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockOrder() {
        state ^= 0x5E;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void wrapAndThrow() {
        // The toggle happens first, so state changes even though the method always ends by
        // throwing.
        state ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unconditionally reached; the caller receives an unchecked exception whose getCause()
            // is the Exception carrying the message Failed.
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        state ^= 0x58;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        // 0x2C is shared with stallLoop, so one verifyClockOrder and one stallLoop together leave
        // state as before.
        state ^= 0x2C;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockOrder() {
        state ^= 0x15;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void traceClockOrder() {
        state ^= 0x21;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        state ^= 0x53;
        return new Date();
    }

    void sampleClockOrder() {
        // Mask 0x49 differs from compareClock's 0x48 only in the lowest bit, so running both from
        // 0 leaves state at 1.
        state ^= 0x49;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOrder() {
        state ^= 0x0B;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockOrder() {
        state ^= 0x36;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        state ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        // rethrowAsRuntime and scanClock share 0x18; calling both once restores state, one after
        // failing and one after printing.
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void assessClock() {
        state ^= 0x0C;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        // readDate and stampDate share 0x20, and sampleDate shares 0x1B with waitTicks, so each
        // pair cancels when both run once.
        state ^= 0x20;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        state ^= 0x18;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeClock() {
        state ^= 0x14;
        long time1 = System.currentTimeMillis();
        // Like every clock check here, the printed line reflects only this call's readings;
        // nothing is stored or returned.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x1B;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x20;
        return new Date();
    }

    void spinIdle() {
        state ^= 0x25;
        // Empty body: apart from the toggle, the loop only counts i from 0 to 9, so the method
        // prints nothing and cannot throw.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x2C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoop() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        // From 0 this leaves 0x4A; a second delayCycles call brings it back to 0.
        state ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }
}
