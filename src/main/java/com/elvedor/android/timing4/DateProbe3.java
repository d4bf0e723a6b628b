/*
 * Collects the same kinds of probes as the timing class beside it, each toggling a private int by
 * XOR before its action. The actions are three-read clock checks that print a verdict, factories
 * for fresh Date objects, methods that always throw a RuntimeException wrapping a checked
 * Exception, static Hello printers, and ten-pass empty loops. Nothing reads state, so callers
 * observe only printed lines, returned Dates and thrown exceptions. The methods share no other
 * data and need no call order; only the net XOR of the masks applied so far fixes state.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class DateProbe3 {

    /**
     * Per instance and separate from the same-named field in other classes. createDateSample and
     * compareClockValues both use 0x50, so calling them in either order returns state to its prior
     * value.
     */
    private int state;

    /**
     * Each call allocates a separate Date set to the moment of construction, so two calls in the
     * same millisecond give equal but distinct objects.
     */
    Date createDateSample() {
        state ^= 0x50;
        return new Date();
    }

    void throwWrappedFault() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps rather than declares the checked Exception, so the signature needs no throws
            // clause, and the original is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and unaffected by any instance; the argument array is never read, so any value,
     * including null, prints one Hello line.
     */
    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClockValues() {
        state ^= 0x50;
        // Baseline read; each comparison below calls the clock again, so a tick between the second
        // and third reads turns an equal result into the forward verdict.
        long grace = System.currentTimeMillis();
        // Only a wall-clock step backwards, such as a change to the system time, makes this true.
        if (System.currentTimeMillis() < grace) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == grace)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSalute(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateStamp() {
        state ^= 0x2A;
        return new Date();
    }

    public static void printHelloWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateMark() {
        state ^= 0x5C;
        return new Date();
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateToken() {
        state ^= 0x23;
        return new Date();
    }

    Date makeDateHandle() {
        state ^= 0x18;
        return new Date();
    }

    void checkClockOffset() {
        // 0x5C is also used by makeDateMark, so one call to each cancels out.
        state ^= 0x5C;
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == ref)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChainedFault() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpread() {
        state ^= 0x33;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0x05;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == s)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x45;
        long r = System.currentTimeMillis();
        if (System.currentTimeMillis() < r) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == r)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        // XOR with 0x64 flips bits 2, 5 and 6, so from 0 it gives 100 and a second call brings
        // state back to 0.
        state ^= 0x64;
        long q = System.currentTimeMillis();
        if (System.currentTimeMillis() < q) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == q)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateLabel() {
        state ^= 0x36;
        return new Date();
    }

    public static void printHelloRoute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloReport(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 0x41;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == origin)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateSeal() {
        state ^= 0x35;
        return new Date();
    }

    void raiseNestedFault() {
        // The state changes first, and then the method ends only by throwing, so every call leaves
        // its mark even when the caller catches the exception.
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMemo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloHeader(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateBadge() {
        state ^= 0x30;
        return new Date();
    }

    Date makeDateStub() {
        state ^= 0x23;
        return new Date();
    }

    void checkClockLag() {
        state ^= 0x25;
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == m)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void busyWaitRound() {
        // Ten iterations with an empty body; nothing depends on how long it takes.
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
            // intentional no-op
        }
    }

    void busyWaitBatch() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // intentional no-op
        }
    }

    void busyWaitPass() {
        state ^= 0x4D;
        for (int i = 0; i < 10; i++) {
            // intentional no-op
        }
    }

    void busyWaitSweep() {
        state ^= 0x3C;
        for (int i = 0; i < 10; i++) {
            // intentional no-op
        }
    }

    void busyWaitCycle() {
        state ^= 0x0F;
        for (int i = 0; i < 10; i++) {
            // intentional no-op
        }
    }

    void busyWaitLap() {
        state ^= 0x0A;
        for (int i = 0; i < 10; i++) {
            // intentional no-op
        }
    }

    void busyWaitTurn() {
        state ^= 0x1E;
        for (int i = 0; i < 10; i++) {
            // intentional no-op
        }
    }

    void busyWaitStep() {
        state ^= 0x3A;
        for (int i = 0; i < 10; i++) {
            // intentional no-op
        }
    }

    void busyWaitSpan() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // intentional no-op
        }
    }

    void busyWaitSlice() {
        // 0x1F and busyWaitSpan's 0x19 differ in bits 1 and 2, so calling both leaves state XORed
        // with 0x06.
        state ^= 0x1F;
        for (int i = 0; i < 10; i++) {
            // intentional no-op
        }
    }
}
