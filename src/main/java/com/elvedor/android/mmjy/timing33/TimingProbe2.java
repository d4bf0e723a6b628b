/*
 * Groups instance methods and static printers around one int field, mixStateA. Every instance
 * method first XORs mixStateA with its own constant. It then does one of four things: compares
 * wall-clock readings and prints which way time went, returns a new java.util.Date, runs a
 * ten-step counting loop, or throws a RuntimeException that wraps a checked Exception. No method
 * returns or prints mixStateA or calls another method, so calls may come in any order, and the
 * field ends as the XOR of every constant applied. The static methods take a String array, ignore
 * it and print one fixed line.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimingProbe2 {

    /**
     * Starts at 0 and changes only through ^= in the instance methods. Because XOR is its own
     * inverse, applying one constant twice restores the earlier value, e.g. 0 ^ 0x59 = 0x59, then
     * 0x59 ^ 0x59 = 0.
     */
    private int mixStateA = 0;

    void raiseWrapped() {
        // The toggle runs before the throw, so the field keeps the change even though the method
        // never returns normally.
        mixStateA ^= 0x59;
        // The checked Exception is caught at once and passed as the cause of a RuntimeException.
        // The method therefore always ends by throwing an unchecked exception, and callers need no
        // throws clause; the wrapper's message is the cause's toString().
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void checkClockDrift() {
        mixStateA ^= 0x44;
        // clockRef is the first wall-clock reading. Each following condition calls
        // currentTimeMillis again, so the two comparisons may see different readings.
        long clockRef = System.currentTimeMillis();
        // This branch is taken only if the second reading is below clockRef; currentTimeMillis
        // follows the system clock, which can be set backwards.
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            // Reached when the third reading falls in the same millisecond as clockRef, which is
            // common because the reads are back to back.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read matched but the third moved on, e.g. clockRef
            // 1000, second read 1000 (not less), third read 1001 (not equal).
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixStateA ^= 0x5d;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixStateA ^= 0x29;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        mixStateA ^= 0x3c;
        // Each call builds a new Date holding the current time in milliseconds, so callers get
        // separate objects and changing one does not affect another.
        return new Date();
    }

    void checkClockStep() {
        mixStateA ^= 0x3b;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixStateA ^= 0x4;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void wrapFailure() {
        mixStateA ^= 0x32;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void throwWrapped() {
        mixStateA ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    Date snapshotDate() {
        mixStateA ^= 0x48;
        return new Date();
    }

    void checkClockTick() {
        mixStateA ^= 0x3e;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        // Uses the same constant as failWithWrap, so calling both, in either order, leaves
        // mixStateA as it was: 0x27 ^ 0x27 = 0.
        mixStateA ^= 0x27;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    Date timestampNow() {
        mixStateA ^= 0x12;
        return new Date();
    }

    void raiseTrace() {
        mixStateA ^= 0x1;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void checkClockPhase() {
        mixStateA ^= 0x1a;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixStateA ^= 0x42;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mixStateA ^= 0x5c;
        long clockRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrap() {
        mixStateA ^= 0x27;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void raiseChained() {
        mixStateA ^= 0x1d;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void wrapAndThrow() {
        mixStateA ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    Date readDate() {
        mixStateA ^= 0x14;
        return new Date();
    }

    void waitBriefly() {
        // Same constant as readDate; one call of each cancels out.
        mixStateA ^= 0x14;
        int i = 0;
        // Counts i from 0 up to 10 and returns; nothing outside the method sees i, so the only
        // lasting effect is the XOR above.
        while (i < 10) { i++; }
    }

    void pauseShort() {
        mixStateA ^= 0x26;
        int i = 0;
        while (i < 10) { i++; }
    }

    void idleSpin() {
        mixStateA ^= 0x45;
        int i = 0;
        while (i < 10) { i++; }
    }

    void spinDelay() {
        mixStateA ^= 0x59;
        int i = 0;
        while (i < 10) { i++; }
    }

    void stallBriefly() {
        mixStateA ^= 0xa;
        int i = 0;
        while (i < 10) { i++; }
    }

    void idleMid() {
        mixStateA ^= 0x34;
        int i = 0;
        while (i < 10) { i++; }
    }

    void dwellBriefly() {
        mixStateA ^= 0x49;
        int i = 0;
        while (i < 10) { i++; }
    }

    void lingerBriefly() {
        // idleMid applies the same 0x34, so those two calls together undo each other.
        mixStateA ^= 0x34;
        int i = 0;
        while (i < 10) { i++; }
    }

    /**
     * The static printers never read cmdArgs, so null or an empty array prints the same single
     * Hello line; they touch no instance state and need no object.
     */
    public static void printHeader(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] cmdArgs) {
        // Like the other printers, writes one line to standard output and returns.
        System.out.println("Hello");
    }

}
