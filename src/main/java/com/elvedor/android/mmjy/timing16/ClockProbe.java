/*
 * Reads the wall clock in three ways and records every instance call in the private flags field.
 * The Date methods return a fresh java.util.Date for the moment of the call. The clock checks
 * compare successive System.currentTimeMillis readings and print one of three messages. The
 * failure methods always end by throwing an unchecked RuntimeException. Each instance method first
 * XORs a fixed pattern of bits 0 to 6 into flags, while the static Hello printers never touch it;
 * no method's result depends on flags or on an earlier call, so the methods may be called in any
 * order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * Clock Probe.
 */
public class ClockProbe {

    /**
     * Toggles bit 3, value 8, then returns a new Date holding the current time in milliseconds.
     * From flags 0, one call gives 8 and a second call gives 0 again, because XOR with the same
     * pattern undoes itself.
     */
    Date currentDate() {
        flags ^= (1 << 3);
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so callers need not declare it. The toggle of 4 ^ 8 = 12 runs before the
     * throw and stays in flags even though the call fails.
     */
    void raiseFailure() {
        flags ^= (1 << 2) ^ (1 << 3);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read once into start and again inside each condition, so the equality test
     * compares start with a third reading. If the clock ticks between the second and third reads,
     * the last message prints even though the first test saw no advance. A backward step of the
     * system clock between the first two reads selects the first message.
     */
    void checkForwardTime() {
        flags ^= (1 << 1) ^ (1 << 2) ^ (1 << 4) ^ (1 << 5);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure() {
        flags ^= (1 << 4) ^ (1 << 6);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-way comparison as checkForwardTime; only the toggled pattern differs, 1
     * + 16 + 32 = 49.
     */
    void checkClockSkew() {
        flags ^= (1 << 0) ^ (1 << 4) ^ (1 << 5);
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
     * Static, so it has no instance and cannot change flags; args is never read, so a null array
     * is accepted.
     */
    public static void printHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Toggles six bits at once, 1 + 2 + 4 + 8 + 16 + 64 = 95, leaving only bit 5 as it was.
     */
    Date fetchTimestamp() {
        flags ^= (1 << 0) ^ (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
        return new Date();
    }

    void checkClockDrift() {
        flags ^= (1 << 0) ^ (1 << 1) ^ (1 << 2) ^ (1 << 6);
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
     * Toggles 2 + 4 + 64 = 70, the same pattern as spinTicks, so one call of each restores flags.
     * That holds only if the caller catches the RuntimeException thrown here after the toggle.
     */
    void escalateFailure() {
        flags ^= (1 << 1) ^ (1 << 2) ^ (1 << 6);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readNowDate() {
        flags ^= (1 << 0) ^ (1 << 3) ^ (1 << 6);
        return new Date();
    }

    /**
     * Pattern 2 + 8 + 16 + 64 = 90; the three clock readings behave as in checkForwardTime.
     */
    void probeClockStall() {
        flags ^= (1 << 1) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        flags ^= (1 << 3) ^ (1 << 4) ^ (1 << 6);
        return new Date();
    }

    void sampleClockDelta() {
        flags ^= (1 << 0) ^ (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4);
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
     * Toggles 91, the same value as probeClockHold and probeClockRun, so any two of these three
     * calls cancel each other's effect on flags.
     */
    void sampleClockSpan() {
        flags ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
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
     * Only bit 6, value 64, changes here; it is the single-bit pattern among the Date methods
     * besides currentDate.
     */
    Date dateNow() {
        flags ^= (1 << 6);
        return new Date();
    }

    /**
     * Toggles 4 ^ 8 = 12, the same pattern as raiseFailure. After currentDate from 0, flags is 8;
     * this call then gives 8 ^ 12 = 4.
     */
    Date sampleDate() {
        flags ^= (1 << 2) ^ (1 << 3);
        return new Date();
    }

    void readClockOffset() {
        flags ^= (1 << 2) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readClockRate() {
        flags ^= (1 << 0) ^ (1 << 3);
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
     * Pattern 2 + 8 + 16 = 26.
     */
    Date takeDate() {
        flags ^= (1 << 1) ^ (1 << 3) ^ (1 << 4);
        return new Date();
    }

    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    void probeClockHold() {
        flags ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        flags ^= (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
        return new Date();
    }

    Date stampDate() {
        flags ^= (1 << 3) ^ (1 << 6);
        return new Date();
    }

    void probeClockRun() {
        flags ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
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
     * Toggles all six low bits, 1 + 2 + 4 + 8 + 16 + 32 = 63; bit 6 is untouched.
     */
    void compareClock() {
        flags ^= (1 << 0) ^ (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4) ^ (1 << 5);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        flags ^= (1 << 0) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
        return new Date();
    }

    public static void greetWorld(String args[]) {
        System.out.println("Hello");
    }

    void alignClock() {
        flags ^= (1 << 0) ^ (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4);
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
     * The ten-step loop has an empty body, so the only lasting effect is XORing 1 + 2 + 8 + 16 +
     * 32 = 59 into flags.
     */
    void spinCycles() {
        flags ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 4) ^ (1 << 5);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurst() {
        flags ^= (1 << 0) ^ (1 << 1) ^ (1 << 4);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        flags ^= (1 << 2) ^ (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        flags ^= (1 << 2) ^ (1 << 4) ^ (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        flags ^= (1 << 1) ^ (1 << 2) ^ (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSweep() {
        flags ^= (1 << 0) ^ (1 << 2) ^ (1 << 4);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPass() {
        flags ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 4);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        flags ^= (1 << 1) ^ (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Pattern 4 + 64 = 68, identical to spinRound, so calling both leaves flags unchanged.
     */
    void spinWait() {
        flags ^= (1 << 2) ^ (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStep() {
        flags ^= (1 << 1) ^ (1 << 4);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles bit 4 only, value 16.
     */
    void spinRun() {
        flags ^= (1 << 4);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Pattern 1 + 4 + 8 + 16 = 29.
     */
    void spinDelay() {
        flags ^= (1 << 0) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Starts at 0 and changes only by XOR with patterns built from bits 0 to 6. It therefore holds
     * the parity of toggles per bit and stays in the range 0 to 127.
     */
    private int flags = 0;
}
