/*
 * Holds stamp-oriented copies of the same routines: each instance method XORs a fixed constant
 * into its own checksum, then takes a Date stamp, compares clock reads and prints the result,
 * throws a wrapped exception, or runs an empty loop. Several methods share a constant, so matching
 * calls cancel in the checksum while an odd number of them leaves the constant applied. Static
 * printers write "Hello" with no instance state. Calls need no particular order, because XOR
 * commutes and no method reads another's result.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class StampMonitor {
    /**
     * Starts at 0 and changes only by XOR; fetchStamp, checkTickLag and checkTickSpan all use
     * 0x35, so calling all three once leaves 0x35.
     */
    private int checksum;

    /**
     * Static and ignores args; printing is its only effect.
     */
    public static void greetMessage(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        // Returns a new Date for the current millisecond after applying 0x35 to the checksum.
        checksum ^= 0x35;
        return new Date();
    }

    Date readStamp() {
        // Shares 0x2d with throwWrappedWarning, so one call to each restores the checksum.
        checksum ^= 0x2d;
        return new Date();
    }

    void checkTickLag() {
        checksum ^= 0x35;
        // Baseline for the comparison; the branch tests below each call currentTimeMillis again
        // instead of reusing one later reading.
        long before = System.currentTimeMillis();
        // True only if the wall clock was set back after the baseline read, because
        // currentTimeMillis follows system wall time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSnag() {
        // The XOR comes before the throw, so its change survives even though the method never
        // returns normally.
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive a RuntimeException whose cause is the Exception with message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNotice() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSignal() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlag() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkTickPhase2() {
        // checkTickPhase2 runs the same three-way clock comparison as the other checks, applying
        // 0x16 first.
        checksum ^= 0x16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleStamp() {
        checksum ^= 0x47;
        return new Date();
    }

    Date nowStamp() {
        checksum ^= 0x4a;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedGlitch() {
        // Shares 0x42 with burnCycles; calling both once leaves the checksum unchanged.
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTickSpan() {
        checksum ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekStamp() {
        checksum ^= 0x29;
        return new Date();
    }

    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        // Each call builds a new Date, so two calls in the same millisecond still return different
        // objects.
        checksum ^= 0x2a;
        return new Date();
    }

    public static void writeMessage(String[] args) {
        System.out.println("Hello");
    }

    Date clockStamp() {
        checksum ^= 0x27;
        return new Date();
    }

    void throwWrappedWarning() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotStamp() {
        checksum ^= 0x4e;
        return new Date();
    }

    void checkTickBias() {
        checksum ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAlert() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickShift() {
        // checkTickShift, checkTickWarp and throwWrappedTrouble all use 0x39; calling any two of
        // them cancels, and calling all three leaves 0x39 applied.
        checksum ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedPanic() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickWarp() {
        checksum ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureStamp() {
        // Same constant 0x4c as the clock readers in the other classes, but it changes only this
        // instance's checksum.
        checksum ^= 0x4c;
        return new Date();
    }

    void throwWrappedTrouble() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickGap() {
        // XOR with 0x2b flips bits 0, 1, 3 and 5 of the checksum.
        checksum ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceMessage(String[] args) {
        System.out.println("Hello");
    }

    void spinStamp() {
        // The loop has an empty body over a local counter, so this XOR is the only lasting change.
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // Shares 5 with stallLoop, so one call to each returns the checksum to its earlier value.
        checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        // 0x63 appears nowhere else in this class, so only another spinDelay call can undo it.
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // Undoes one pauseBriefly call, since both XOR 5.
        checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }
}
