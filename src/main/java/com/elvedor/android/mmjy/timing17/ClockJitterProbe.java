/*
 * Groups small probes of the system clock and of control flow on one instance, and every
 * non-static method changes its int field. The Date getters each return a fresh Date for the
 * current instant. The clock checks compare new System.currentTimeMillis readings and print which
 * way time appeared to move. The counting loops run ten empty iterations, and the failure methods
 * always end by throwing an unchecked exception. The static printers write one fixed line and
 * touch no instance state, and no method depends on another, so calls can come in any order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockJitterProbe {

    /**
     * Starts at 0 and is changed only by XOR with a fixed per-method constant. XOR is self-inverse
     * and commutative, so calling a method twice restores the earlier value (0 ^ 0x51 = 0x51, then
     * 0x51 ^ 0x51 = 0). The final value therefore depends on how often each method ran, not on the
     * order.
     */
    private int state = 0;

    // Date / timestamp – variation 1
    Date getTimestamp() {
        // The XOR happens before the Date is built, so the field changes even if the caller
        // ignores the result.
        state ^= 0x51;
        // new Date() captures the current time at construction, so each call returns a separate
        // mutable object, and changing one with setTime affects no later call.
        return new Date();
    }

    // Date / timestamp – variation 2
    Date getCurrentDate() {
        state ^= 0x37;
        return new Date();
    }

    // Date / timestamp – variation 3
    Date getSystemDate() {
        state ^= 0x2A;
        return new Date();
    }

    // Date / timestamp – variation 4
    Date getCreatedDate() {
        state ^= 0x4B;
        return new Date();
    }

    // Date / timestamp – variation 5
    Date getUpdatedDate() {
        state ^= 0x59;
        return new Date();
    }

    // Date / timestamp – variation 6
    Date getStartDate() {
        state ^= 0x07;
        return new Date();
    }

    // Date / timestamp – variation 7
    Date getEndDate() {
        state ^= 0x09;
        return new Date();
    }

    // Date / timestamp – variation 8
    Date getResetDate() {
        // getResetDate, waitTicks and triggerFailure all XOR 0x1F, so running any two of them
        // leaves the field as it was.
        state ^= 0x1F;
        return new Date();
    }

    // Date / timestamp – variation 9
    Date getBootDate() {
        state ^= 0x11;
        return new Date();
    }

    // Date / timestamp – variation 10
    Date getExpiryDate() {
        state ^= 0x54;
        return new Date();
    }

    // Date / timestamp – variation 11
    Date getLastDate() {
        state ^= 0x2E;
        return new Date();
    }

    // Date / timestamp – variation 12
    Date getStampDate() {
        state ^= 0x34;
        return new Date();
    }

    // System clock check – variation 1
    void checkClockDrift() {
        state ^= 0x19;
        // This is wall-clock time in milliseconds, so it follows changes to the system time and
        // can step backwards when the clock is set.
        long start = System.currentTimeMillis();
        // One re-read is taken and reused, so every branch tests the same instant.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            // This branch is reached when the re-read equals start, which happens often
            // because both reads can fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // The fallback covers the remaining case, a re-read later than start.
            System.out.println("Ok, time still moving forward");
        }
    }

    // System clock check – variation 2
    void verifyClockMonotonic() {
        state ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // System clock check – variation 3
    void detectTimeSkew() {
        state ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // System clock check – variation 4
    void inspectClock() {
        state ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // System clock check – variation 5
    void probeClock() {
        state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // System clock check – variation 6
    void compareClockTicks() {
        state ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // System clock check – variation 7
    void monitorClock() {
        state ^= 0x5A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // System clock check – variation 8
    void auditClock() {
        state ^= 0x0E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Empty counting loop – variation 1
    void busyWait() {
        state ^= 0x40;
        // The value is used only as an iteration bound; nothing here reads a clock, so no fixed
        // number of milliseconds is spent.
        int holdMs = 10;
        // The body is empty, so i runs from 0 to 9 and the only effect is elapsed time, after the
        // field has already been XORed.
        for (int i = 0; i < holdMs; i++) {
            // spin
        }
    }

    // Empty counting loop – variation 2
    void pauseBriefly() {
        state ^= 0x3E;
        int holdMs = 10;
        for (int i = 0; i < holdMs; i++) {
            // spin
        }
    }

    // Empty counting loop – variation 3
    void sleepLoop() {
        state ^= 0x63;
        int holdMs = 10;
        for (int i = 0; i < holdMs; i++) {
            // spin
        }
    }

    // Empty counting loop – variation 4
    void idleSpin() {
        state ^= 0x0F;
        int holdMs = 10;
        for (int i = 0; i < holdMs; i++) {
            // spin
        }
    }

    // Empty counting loop – variation 5
    void stallLoop() {
        // stallLoop's constant 0x51 matches getTimestamp's, so calling both leaves the field
        // unchanged: 0x51 ^ 0x51 = 0.
        state ^= 0x51;
        int holdMs = 10;
        for (int i = 0; i < holdMs; i++) {
            // spin
        }
    }

    // Empty counting loop – variation 6
    void waitTicks() {
        state ^= 0x1F;
        int holdMs = 10;
        for (int i = 0; i < holdMs; i++) {
            // spin
        }
    }

    // Empty counting loop – variation 7
    void burnCycles() {
        state ^= 0x50;
        int holdMs = 10;
        for (int i = 0; i < holdMs; i++) {
            // spin
        }
    }

    // Empty counting loop – variation 8
    void idleLoop() {
        state ^= 0x18;
        int holdMs = 10;
        for (int i = 0; i < holdMs; i++) {
            // spin
        }
    }

    // Exception wrapped in RuntimeException – variation 1
    void failAndWrap() {
        state ^= 0x5C;
        try {
            // The checked Exception is thrown and caught in the same method, so the signature
            // needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception err) {
            // The wrapper keeps the original as its cause, so getCause().getMessage() yields
            // Failed. The method never returns normally, and the XOR above has already taken
            // effect when it throws.
            throw new RuntimeException(err);
        }
    }

    // Exception wrapped in RuntimeException – variation 2
    void triggerFailure() {
        state ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    // Exception wrapped in RuntimeException – variation 3
    void rethrowFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    // Exception wrapped in RuntimeException – variation 4
    void throwWrapped() {
        state ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    // Exception wrapped in RuntimeException – variation 5
    void raiseFailure() {
        state ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    // Exception wrapped in RuntimeException – variation 6
    void forceFailure() {
        state ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    // Printing functions – variation 1
    public static void printGreeting(String[] args) {
        // The method is static and never reads args, so it runs without an instance, never touches
        // the field, and accepts even a null array.
        System.out.println("Hello");
    }

    // Printing functions – variation 2
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    // Printing functions – variation 3
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    // Printing functions – variation 4
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    // Printing functions – variation 5
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    // Printing functions – variation 6
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

}
