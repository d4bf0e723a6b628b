/*
 * Provides package-private clock probes that each flip a fixed bit pattern in the private flags
 * field before doing their work. That work is one of four things: printing whether a repeated
 * currentTimeMillis() reading went back, stayed equal or moved on; returning a new Date; always
 * throwing a RuntimeException that wraps a checked Exception; or spinning an empty ten-step loop.
 * The static greeting methods ignore their argument and instance state. No call depends on an
 * earlier one, since the only shared state is the XOR accumulator.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DateProbe {

    /**
     * XOR accumulator. Starting from 0, currentDate (0x44) then currentStamp (0x48) leave 0x0c. A
     * following checkClockTick, which also uses 0x0c, returns flags to 0.
     */
    private int flags;

    Date currentDate() {
        flags ^= 0x44;
        // A fresh Date per call, stamped with the time at construction, so two calls made a few
        // milliseconds apart return different, independent objects.
        return new Date();
    }

    Date currentStamp() {
        flags ^= 0x48;
        return new Date();
    }

    Date currentMoment() {
        flags ^= 0x1d;
        return new Date();
    }

    static public void sayHello(String[] a) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        flags ^= 0x07;
        // The first of up to three clock reads. The branches below compare t0 with separate later
        // reads, not with one shared value.
        long t0 = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, because currentTimeMillis() is
        // not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached when the third read equals t0. A tick landing between the second and third
            // reads sends control to the last branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSignal() {
        flags ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception into an unchecked one. The original survives as the
            // cause, and the flags toggle above has already taken effect.
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        // Same 0x16 as instantNow, so calling both cancels in flags.
        flags ^= 0x16;
        return new Date();
    }

    static public void printGreeting(String[] a) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        flags ^= 0x64;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        flags ^= 0x3c;
        return new Date();
    }

    static public void printWelcome(String[] a) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        flags ^= 0x37;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        // Its constant 0x0c equals the XOR of currentDate and currentStamp, which is why those
        // three together leave flags unchanged.
        flags ^= 0x0c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date instantNow() {
        flags ^= 0x16;
        return new Date();
    }

    void checkClockGap() {
        flags ^= 0x4f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlert() {
        flags ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNotice() {
        flags ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date clockDate() {
        flags ^= 0x57;
        return new Date();
    }

    static public void showHello(String[] a) {
        System.out.println("Hello");
    }

    static public void displayHello(String[] a) {
        System.out.println("Hello");
    }

    /**
     * Prints a fixed line and reads neither its argument nor any field, so it works with a null
     * array and needs no instance.
     */
    static public void printHello(String[] a) {
        System.out.println("Hello");
    }

    Date dateAt() {
        flags ^= 0x10;
        return new Date();
    }

    static public void greetUser(String[] a) {
        System.out.println("Hello");
    }

    void throwProblem() {
        // Shares 0x03 with spinDelta, so one call of each leaves flags as it was.
        flags ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLeap() {
        flags ^= 0x5c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void announceHello(String[] a) {
        System.out.println("Hello");
    }

    void throwIssue() {
        flags ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date instantAt() {
        flags ^= 0x35;
        return new Date();
    }

    void checkClockTrend() {
        flags ^= 0x34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        flags ^= 0x15;
        return new Date();
    }

    static public void sayGreeting(String[] a) {
        System.out.println("Hello");
    }

    static public void printBanner(String[] a) {
        System.out.println("Hello");
    }

    void spinAlpha() {
        flags ^= 0x5c;
        // The semicolon ends the for statement, so the ten iterations do nothing but advance the
        // loop counter.
        for (int i = 0; i < 10; i++);
    }

    void spinBeta() {
        flags ^= 0x2f;
        for (int i = 0; i < 10; i++);
    }

    void spinGamma() {
        // spinZeta also uses 0x18, so the pair cancels.
        flags ^= 0x18;
        for (int i = 0; i < 10; i++);
    }

    void spinDelta() {
        flags ^= 0x03;
        for (int i = 0; i < 10; i++);
    }

    void spinEpsilon() {
        // Same pattern as currentDate (0x44); the two cancel each other.
        flags ^= 0x44;
        for (int i = 0; i < 10; i++);
    }

    void spinZeta() {
        flags ^= 0x18;
        for (int i = 0; i < 10; i++);
    }

    void spinEta() {
        flags ^= 0x4b;
        for (int i = 0; i < 10; i++);
    }

    void spinTheta() {
        // Matches clockDate's 0x57, and like every spin method it changes nothing but flags.
        flags ^= 0x57;
        for (int i = 0; i < 10; i++);
    }
}
