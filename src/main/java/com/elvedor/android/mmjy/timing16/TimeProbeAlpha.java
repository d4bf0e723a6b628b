/*
 * Groups small probes that each flip bits of one private int and then do a single job: sample the
 * wall clock and print how the readings compare, hand back a new Date, throw a wrapped exception,
 * or step through an empty ten-step loop. Every instance method applies its own XOR mask to state
 * before anything else, so the field's value depends only on how many times each method has run,
 * not on the order of calls. The static hello printers stand apart and never see state.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeProbeAlpha {
    /**
     * Running XOR of every mask the instance methods apply; it starts at 0, and because XOR is its
     * own inverse, calling the same method twice cancels its effect.
     */
    private int state;
    void throwWrapped() {
        // The toggle comes first so it survives the throw below; from 0, one call leaves 0x55 and
        // a second call brings it back to 0.
        state ^= 0x55;
        try {
            // The checked Exception is raised and caught right here, so the method itself needs no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rewrapped as unchecked with the original as cause, so callers see a RuntimeException
            // whose getCause() carries the message Failed; the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one currentTimeMillis reading as a base, then compares later readings against it and
     * prints which of three outcomes it saw.
     */
    void checkTimeForward() {
        state ^= 0x56;
        // Wall-clock milliseconds rather than a monotonic timer, so a clock adjustment between
        // reads can make a later value smaller.
        long start = System.currentTimeMillis();
        // Second read; true only if the system clock was set back after start was taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when a third read still equals start, usually because every read fell in the
            // same millisecond; the else-if reads the clock anew instead of reusing the value
            // tested above.
            System.out.println("Time stood still!");
        } else {
            // Printed when the third read is later than start; if the millisecond ticked between
            // the second and third reads, this runs even though the first comparison saw equal
            // times.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkTimeForward; only the mask 0x1d differs, and the
     * name does not change which branch runs.
     */
    void checkTimeBackward() {
        state ^= 0x1d;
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
     * Same clock check with mask 0x12, the mask checkTimeHold also uses, so one call of each
     * leaves state unchanged.
     */
    void checkTimeStill() {
        state ^= 0x12;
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
     * Same wrap-and-throw as throwWrapped with the same mask 0x55, so calling both in turn cancels
     * out in state even though each call ends in an exception.
     */
    void rethrowWrapped() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wrap-and-throw with mask 0x5c; a caller that catches the RuntimeException still sees the
     * state change.
     */
    void raiseWrapped() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds since the epoch; each call gives
     * its own mutable instance, so changing one leaves other returned dates untouched.
     */
    Date currentDate() {
        state ^= 0x1b;
        return new Date();
    }

    /**
     * Same as currentDate apart from the mask; 0x1b then 0x1a from 0 leaves state at 0x01.
     */
    Date currentTimestamp() {
        state ^= 0x1a;
        return new Date();
    }

    /**
     * Clock comparison with mask 0x35, the mask stallLoop also uses.
     */
    void checkTimeJump() {
        state ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLag() {
        state ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDelta() {
        state ^= 0x21;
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
     * New Date with mask 0x2d, the same mask checkTimePulse applies.
     */
    Date freshDate() {
        state ^= 0x2d;
        return new Date();
    }

    Date nowDate() {
        state ^= 0x58;
        return new Date();
    }

    /**
     * Wrap-and-throw with mask 0x11, shared with checkTimeTick.
     */
    void failWrapped() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch state; args is ignored and the only effect is printing Hello to
     * standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x54;
        return new Date();
    }

    void checkTimeGap() {
        state ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWrapped() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeShift() {
        state ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateWrapped() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeWarp() {
        state ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimePulse() {
        state ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBeat() {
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

    void checkTimeRun() {
        state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHold() {
        state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRace() {
        state ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * Same output as sayHello; neither static printer depends on an instance or on its argument.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void relayWrapped() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so idx only counts 0 to 9 and the XOR with 0x3d is the method's one
     * lasting effect.
     */
    void idleLoop() {
        state ^= 0x3d;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void dwellLoop() {
        state ^= 0x3b;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseLoop() {
        state ^= 0x44;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void waitLoop() {
        state ^= 0x6;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void stallLoop() {
        state ^= 0x35;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinLoop() {
        state ^= 0x24;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void churnLoop() {
        state ^= 0x15;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Mask 0x44 matches pauseLoop, so calling pauseLoop and tickLoop once each restores state.
     */
    void tickLoop() {
        state ^= 0x44;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Mask 0x5a matches relayWrapped; the ten-step loop does no work.
     */
    void lingerLoop() {
        state ^= 0x5a;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
