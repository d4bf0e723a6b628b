/*
 * Follows the same pattern on its own field, mixStateB: each instance method XORs a fixed constant
 * into mixStateB. It then compares successive wall-clock readings and prints the outcome, returns
 * a new Date, counts to ten, or throws a RuntimeException around a checked Exception. The methods
 * do not call each other, and call order never changes mixStateB's final value; only which
 * constants were applied an odd number of times matters. The static printers stand apart, print
 * one fixed line and ignore their argument.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimingProbeTwo {

    /**
     * Per instance: two TimingProbeTwo objects keep separate values, and nothing here resets the
     * field to 0 after construction.
     */
    private int mixStateB = 0;

    void raiseFault() {
        // checkClockRun also uses 0x51. If the caller catches raiseFault's exception and then
        // calls checkClockRun, mixStateB returns to its earlier value.
        mixStateB ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void checkClockRun() {
        mixStateB ^= 0x51;
        // The time check reads the clock up to three times; which message prints depends on how
        // the later reads compare with this first one.
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        mixStateB ^= 0xc;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles with 0x4d, the same value dwellLong uses.
     */
    Date currentStamp() {
        mixStateB ^= 0x4d;
        return new Date();
    }

    Date nowDate() {
        mixStateB ^= 0x5a;
        return new Date();
    }

    void checkClockWarp() {
        // 0x3f is also used by checkClockBeat, so 0 ^ 0x3f ^ 0x3f = 0.
        mixStateB ^= 0x3f;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        mixStateB ^= 0x4c;
        return new Date();
    }

    Date dateSample() {
        mixStateB ^= 0x21;
        return new Date();
    }

    Date dateProbe() {
        mixStateB ^= 0x35;
        return new Date();
    }

    void throwFault() {
        mixStateB ^= 0x50;
        // If the caller catches this, getCause() returns the inner Exception, whose message is
        // Failed.
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    Date dateReading() {
        // dateStamp uses 0x40 too, so one dateReading call and one dateStamp call cancel out in
        // mixStateB.
        mixStateB ^= 0x40;
        return new Date();
    }

    void checkClockFlow() {
        mixStateB ^= 0x4b;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        mixStateB ^= 0x31;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        // No other method in this class uses 0x59; the same number appears in TimingProbe2, but
        // there it touches only mixStateA.
        mixStateB ^= 0x59;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        mixStateB ^= 0x3f;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixStateB ^= 0x53;
        return new Date();
    }

    Date takeDate() {
        mixStateB ^= 0x3b;
        return new Date();
    }

    void raiseTrace() {
        mixStateB ^= 0x2d;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void checkClockSlip() {
        mixStateB ^= 0x26;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void chainFault() {
        mixStateB ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void rethrowFault() {
        mixStateB ^= 0x7;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    Date dateStamp() {
        mixStateB ^= 0x40;
        return new Date();
    }

    void pauseLong() {
        // With mixStateB at 0, one call makes it 0x5f and a second makes it 0 again.
        mixStateB ^= 0x5f;
        int i = 0;
        // The loop runs exactly ten times and leaves i at 10; it contains no sleep or wait call,
        // so it does not block on anything.
        while (i < 10) { i++; }
    }

    void holdLong() {
        mixStateB ^= 0x25;
        int i = 0;
        while (i < 10) { i++; }
    }

    void idleLong() {
        mixStateB ^= 0x14;
        int i = 0;
        while (i < 10) { i++; }
    }

    void stallLong() {
        mixStateB ^= 0x63;
        int i = 0;
        while (i < 10) { i++; }
    }

    void lingerLong() {
        mixStateB ^= 0x41;
        int i = 0;
        while (i < 10) { i++; }
    }

    void dwellLong() {
        mixStateB ^= 0x4d;
        int i = 0;
        while (i < 10) { i++; }
    }

    void spinLong() {
        mixStateB ^= 0x1c;
        int i = 0;
        while (i < 10) { i++; }
    }

    void yieldLong() {
        mixStateB ^= 0x2e;
        int i = 0;
        while (i < 10) { i++; }
    }

    /**
     * Has main's parameter shape but is not named main, so the JVM will not start the class
     * through it; it prints Hello whatever cmdArgs holds.
     */
    public static void printAnnounce(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printBulletin(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printPreview(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printFanfare(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printDisplay(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printBeacon(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printCheer(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printNotify(String[] cmdArgs) {
        // The last printer in the class, with the same single-line output as the other nine.
        System.out.println("Hello");
    }

}
