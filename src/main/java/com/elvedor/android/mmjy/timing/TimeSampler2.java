/*
 * Provides four kinds of instance method, each preceded by an XOR of its own constant into one
 * private int. Each method returns a new Date, prints which way the system clock moved between
 * reads, always throws an unchecked exception, or runs an empty ten-pass loop. Because XOR is its
 * own inverse, the int ends up depending only on which constants were applied an odd number of
 * times, so call order does not matter. Static greet methods print "Hello" and need no instance.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Starts at zero and changes only through ^=. Several methods share constants: 0x8 in
     * fetchOriginDate, raiseFailureHold and raiseFailureVault, and 0x13 in checkClockPulse,
     * checkClockRing and spinTicks. Calling all three of one group therefore leaves the same bits
     * set as calling just one.
     */
    private int sampleMask = 0;

    /**
     * Only the first clock read is stored, and each comparison makes its own new read. Up to three
     * reads happen, and the branch taken depends on what each test saw. A backward wall-clock
     * change between reads prints the first message.
     */
    void checkClockSync() {
        sampleMask ^= 0x21;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0 ^ 0xb = 0xb. The Date is built after the toggle, so its time is taken after the mask
     * changes.
     */
    Date fetchRimDate() {
        sampleMask ^= 0xb;
        return new Date();
    }

    Date fetchOriginDate() {
        sampleMask ^= 0x8;
        return new Date();
    }

    /**
     * Toggles 0x61, the same constant fetchHarborDateAlt uses. The exception leaves only after the
     * toggle, so a caught failure followed by fetchHarborDateAlt restores the mask.
     */
    void raiseFailureFront() {
        sampleMask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Shares 0x19 with checkClockEdge, so one call of each cancels out.
     */
    void checkClockTrack() {
        sampleMask ^= 0x19;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureHold() {
        sampleMask ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockPulse() {
        sampleMask ^= 0x13;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        sampleMask ^= 0x4f;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEdge() {
        sampleMask ^= 0x19;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureFork() {
        sampleMask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockRing() {
        sampleMask ^= 0x13;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x2e, the same constant as raiseFailureSpan, so the pair cancels.
     */
    Date fetchWindowDate() {
        sampleMask ^= 0x2e;
        return new Date();
    }

    Date fetchPeakDate() {
        sampleMask ^= 0x1f;
        return new Date();
    }

    void raiseFailureLane() {
        sampleMask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseFailureGate() {
        sampleMask ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseFailureRun() {
        sampleMask ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date fetchTrailDate() {
        sampleMask ^= 0x33;
        return new Date();
    }

    void raiseFailureLeft() {
        sampleMask ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Static and prints through System.out, so the text goes wherever standard output is
     * redirected. args is never touched, even when it is null.
     */
    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureHub() {
        sampleMask ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date fetchSpanDate() {
        sampleMask ^= 0x29;
        return new Date();
    }

    void checkClockStall() {
        sampleMask ^= 0x5d;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchHarborDate() {
        sampleMask ^= 0x52;
        return new Date();
    }

    /**
     * Uses 0x4f, the same constant as checkClockSpan, so one call of each leaves the mask
     * unchanged.
     */
    Date fetchTideDate() {
        sampleMask ^= 0x4f;
        return new Date();
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureCrest() {
        sampleMask ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSlip() {
        sampleMask ^= 0x25;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        sampleMask ^= 0x1e;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureBand() {
        sampleMask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Same 0x8 as fetchOriginDate and raiseFailureHold. With the mask at 0x8 after one of those,
     * this call sets it back to 0 before throwing.
     */
    void raiseFailureVault() {
        sampleMask ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseFailureSpan() {
        sampleMask ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date fetchDockDate() {
        sampleMask ^= 0x34;
        return new Date();
    }

    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    Date fetchHarborDateAlt() {
        sampleMask ^= 0x61;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. The loop leaves no trace, so the toggle is the only
     * effect of the call.
     */
    void spinCoils() {
        sampleMask ^= 0x57;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoops() {
        sampleMask ^= 0x48;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        sampleMask ^= 0x13;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinBeats() {
        sampleMask ^= 0xd;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Starting from zero, spinBeats then this method gives 0xd ^ 0x4b = 0x46.
     */
    void spinRuns() {
        sampleMask ^= 0x4b;
        for(int i = 0; i < 10; i++) {
        }
    }

}
