/*
 * Provides methods that hand out new Date objects, print the result of comparing repeated clock
 * readings, throw a RuntimeException wrapping a checked one, or run an empty ten-step loop, plus
 * static methods that print Hello. Each instance method XORs a fixed constant into dateMask before
 * doing anything else. That field links the methods: its value reflects which methods have run an
 * odd number of times. Order never matters, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateStamper {
    /**
     * Begins at 0; every constant applied is at most 0x60, below 0x80, so the value always fits in
     * 0 to 127.
     */
    private int dateMask;
    void rethrowWrapped() {
        // Example: from 0 this gives 0x43, and throwChained then makes 0x43 ^ 0x45 = 0x06.
        dateMask ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so its "Failed" message is still reachable
            // after the unchecked wrapper propagates.
            throw new RuntimeException(e);
        }
    }
    void throwChained() {
        // throwSpilled applies the same 0x45, so one call of each restores the previous dateMask
        // even though both calls end in an exception.
        dateMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift() {
        dateMask ^= 0x1E;
        // Later comparisons call currentTimeMillis again; startTime is the only saved reading.
        long startTime = System.currentTimeMillis();
        // Example: startTime 5000, this read 4999 after the system clock is set back, so "Time
        // travelling" prints and the other reads are never taken.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateMark() {
        dateMask ^= 0x48;
        // Each call allocates a separate Date, so two calls within one millisecond give equal but
        // distinct objects.
        return new Date();
    }
    void throwRelayed() {
        dateMask ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockLeap() {
        dateMask ^= 0x3A;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwLayered() {
        dateMask ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateCapture() {
        dateMask ^= 0x38;
        return new Date();
    }
    Date dateFresh() {
        dateMask ^= 0x15;
        return new Date();
    }

    /**
     * Static and independent of any instance; args may be null because it is never read.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    Date dateHold() {
        dateMask ^= 0x37;
        return new Date();
    }
    Date dateRecord() {
        dateMask ^= 0x25;
        return new Date();
    }
    void throwBoxed() {
        dateMask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void throwCaused() {
        // dateGlance applies the same 0x4D, so these two calls cancel each other in dateMask.
        dateMask ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwTagged() {
        dateMask ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPace() {
        dateMask ^= 0x4E;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateTick() {
        dateMask ^= 0x1C;
        return new Date();
    }
    void throwSpilled() {
        dateMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwSurfaced() {
        dateMask ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateRead() {
        dateMask ^= 0x3B;
        return new Date();
    }
    void throwEscaped() {
        // 0x60 is the largest constant in this class; applied to any value below 0x80 the result
        // still stays below 0x80.
        dateMask ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwUnwrapped() {
        dateMask ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateGlance() {
        dateMask ^= 0x4D;
        return new Date();
    }
    Date dateFetch() {
        dateMask ^= 0x55;
        return new Date();
    }
    Date dateGrab() {
        dateMask ^= 0x12;
        return new Date();
    }
    void throwPiped() {
        // loopFour also uses 0x0F, so pairing this with it leaves dateMask as it was.
        dateMask ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTiming() {
        dateMask ^= 0x07;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDelta() {
        dateMask ^= 0x3E;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateAcquire() {
        dateMask ^= 0x5F;
        return new Date();
    }
    /**
     * The equality branch compares the third reading with startTime, so it can print "Time stood
     * still!" only if that third read lands in the same millisecond as the first.
     */
    void checkClockSync() {
        dateMask ^= 0x4F;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loopFour() {
        dateMask ^= 0x0F;
        // Nothing happens inside the loop; once it ends, the toggle above is all that has changed.
        for (int index = 0; index < 10; index++) {
        }
    }
    void loopThree() {
        dateMask ^= 0x0D;
        for (int index = 0; index < 10; index++) {
        }
    }
    void loopTwo() {
        dateMask ^= 0x52;
        for (int index = 0; index < 10; index++) {
        }
    }
    void loopOne() {
        dateMask ^= 0x2B;
        for (int index = 0; index < 10; index++) {
        }
    }
    void loopSeven() {
        dateMask ^= 0x23;
        for (int index = 0; index < 10; index++) {
        }
    }
    void loopEight() {
        // Example: loopOne's 0x2B followed by this 0x5B gives 0x2B ^ 0x5B = 0x70 from a starting
        // value of 0.
        dateMask ^= 0x5B;
        for (int index = 0; index < 10; index++) {
        }
    }
}
