/*
 * Groups small probe methods that each XOR a fixed mask into the instance's private state and then
 * do one thing. They either return a fresh Date for the current wall-clock time, compare
 * successive System.currentTimeMillis readings and print one of three messages to standard output,
 * throw a checked exception wrapped in a RuntimeException, or run an empty ten-step loop. The
 * static hello methods touch no state. No method calls another, so any call order works, and the
 * only data shared between calls is state.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeProbeA {
    /**
     * Changed only by XOR with a constant chosen per method, so a method flips the same bits every
     * time and two calls of it cancel out. Starting from 0, currentDate makes it 0x61 and a second
     * currentDate brings it back to 0.
     */
    private int state;

    /**
     * Builds a new Date from the current time in milliseconds at the moment of the call. Each call
     * allocates its own object, so a caller can change the returned Date without affecting later
     * results.
     */
    Date currentDate() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception thrown inside the try is caught at once and
     * rethrown as an unchecked RuntimeException whose cause is that Exception, so callers need no
     * throws clause but must catch RuntimeException and call getCause to reach the Failed message.
     * The XOR runs before the throw, so it stays applied.
     */
    void throwWrappedFailure() {
        state ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes up to three clock readings: start, then a second read compared against start, then,
     * only when that read was not smaller, a third read tested for equality. Because each test
     * uses a fresh read, the branches do not describe one interval. With start 1000, a second read
     * of 1000 and a third of 1001, the moving-forward message prints. The first branch needs the
     * system clock to be set back between reads.
     */
    void reportClockDrift() {
        state ^= 0x5C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockJitter() {
        state ^= 0x1C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        state ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and never touches state. args is never read, so any array or
     * null gives the same single line Hello.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        state ^= 0x0A;
        return new Date();
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date timestampProbe() {
        state ^= 0x3D;
        return new Date();
    }

    void reportClockRunning() {
        // 0x09 is also the mask of spinIdleC, so calling this and then spinIdleC leaves state as
        // it was.
        state ^= 0x09;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        state ^= 0x26;
        return new Date();
    }

    Date currentMoment() {
        state ^= 0x4A;
        return new Date();
    }

    Date currentDateC() {
        state ^= 0x51;
        return new Date();
    }

    void throwWrappedSecond() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThird() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockHalt() {
        state ^= 0x3C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowSnapshot() {
        state ^= 0x4E;
        return new Date();
    }

    Date nowTimestamp() {
        // Uses the same mask as throwWrappedFailure, so the two cancel: from 0x00,
        // throwWrappedFailure gives 0x2A and this call returns state to 0x00.
        state ^= 0x2A;
        return new Date();
    }

    void throwWrappedFourth() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateD() {
        // Shares mask 0x4E with nowSnapshot, so one call of each leaves state unchanged.
        state ^= 0x4E;
        return new Date();
    }

    void reportClockTrend() {
        state ^= 0x5B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOffset() {
        state ^= 0x2D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockLag() {
        state ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        state ^= 0x17;
        return new Date();
    }

    void reportClockSettle() {
        state ^= 0x4A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFifth() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockFlow() {
        state ^= 0x3A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void reportClockPace() {
        state ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        state ^= 0x2F;
        return new Date();
    }

    Date dateAnchor() {
        state ^= 0x3F;
        return new Date();
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten times (i from 0 to 9) with an empty body and keeps no result, so the XOR
     * is the only lasting effect.
     */
    void spinIdleA() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleB() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleC() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleD() {
        // 0x55 matches throwWrappedFourth, so this undoes that method's change to state even
        // though that method ended by throwing.
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleE() {
        // Same mask as reportClockDrift; after one call of each, state is back where it started.
        state ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleF() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleG() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
}
