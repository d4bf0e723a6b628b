/*
 * One private int is toggled by a fixed XOR mask at the start of every instance method. After the
 * toggle, each method returns a new Date, compares fresh clock readings against a base value and
 * prints one of three messages, throws a RuntimeException wrapping a checked Exception, or counts
 * through an empty loop. The static printers stand apart and only print Hello. No method reads the
 * shared int to decide its result, so calls need no particular order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class SyncMonitor {
    /**
     * Several methods share a mask and so undo each other. checkClockSync and throwAuthError both
     * use 0x48. throwIoFailure, throwStateError, spinWaitChunk and spinWaitTick all use 0x29, so
     * after an even number of calls among those four that bit pattern is back where it started.
     */
    private int rollingState;

    /**
     * The first branch is reached only when the clock moved backwards between the two reads. The
     * second compares base with yet another reading, so it can report a standstill or forward
     * motion even if the clock ticked in between. For example, base 2000 with re-reads of 2000 and
     * 2001 prints the forward message.
     */
    void checkClockSync() {
        rollingState ^= 0x48;
        // base is read only once. Each later comparison reads the clock again instead of keeping
        // one second value.
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The mask is applied before the Date is created, and the caller gets a new mutable object
     * each time.
     */
    Date getDueDate() {
        rollingState ^= 0x5e;
        return new Date();
    }

    Date getCreationDate() {
        rollingState ^= 0x2c;
        return new Date();
    }

    Date getVersionDate() {
        rollingState ^= 0x40;
        return new Date();
    }

    void verifyClockSpan() {
        rollingState ^= 0x32;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This method never returns. The XOR is kept, and the caller sees an unchecked exception whose
     * cause is an Exception with message "Failed".
     */
    void throwIoFailure() {
        rollingState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        rollingState ^= 0x15;
        return new Date();
    }

    /**
     * The args array is never used, so any array or null is fine, and nothing here depends on
     * instance state.
     */
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void throwNetError() {
        rollingState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockPeriod uses the same 0x1c mask as checkClockHold, so running both once leaves the
     * field unchanged.
     */
    void checkClockPeriod() {
        rollingState ^= 0x1c;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTimeout() {
        rollingState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLead() {
        rollingState ^= 0x2e;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPeakDate() {
        rollingState ^= 0x58;
        return new Date();
    }

    void throwStateError() {
        rollingState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Four methods (checkClockSkewed, checkClockEdge, getEditDate and checkClockStep) share mask
     * 0x2f. For example, three of these calls in total leave the field at its start value ^ 0x2f.
     */
    void checkClockSkewed() {
        rollingState ^= 0x2f;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRunning() {
        rollingState ^= 0x1f;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        rollingState ^= 0x1e;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwParseError() {
        rollingState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        rollingState ^= 0x1c;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        // Mask 6 flips bits 1 and 2, so from 0 the field goes to 6 on one call and back to 0 on
        // the next.
        rollingState ^= 6;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        rollingState ^= 0xc;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        // Mask 9 flips bits 0 and 3. If run after checkClockGap's 0xc, the net change is 0x5,
        // since 0xc ^ 9 = 5.
        rollingState ^= 9;
        return new Date();
    }

    void checkClockEdge() {
        rollingState ^= 0x2f;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAuthError() {
        rollingState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date getEditDate() {
        rollingState ^= 0x2f;
        return new Date();
    }

    void checkClockStep() {
        rollingState ^= 0x2f;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlip() {
        rollingState ^= 0x61;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x20 flips only bit 5, so this toggle never disturbs the other bits even though the
     * method always throws afterwards.
     */
    void throwLimitError() {
        rollingState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty ten-step loop leaves nothing behind, so the XOR is the only effect of the call.
     */
    void spinWaitGate() {
        rollingState ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitPulse() {
        rollingState ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitTrail() {
        rollingState ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitBeat() {
        rollingState ^= 0xa;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitChunk() {
        rollingState ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitRun() {
        rollingState ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitTick() {
        rollingState ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitSpin() {
        rollingState ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * This is the same empty loop as the other spin methods. Its mask 0x5b differs from every
     * other mask in this class, so its toggle can only be undone by calling it again.
     */
    void spinWaitBlock() {
        rollingState ^= 0x5b;
        for (int i = 0; i < 10; i++) {}
    }
}
