/*
 * Groups independent instance methods that each first XOR a fixed mask into a private int, then do
 * one small task. The task is one of four: read the wall clock and print which way it moved,
 * return a new Date for now, throw a RuntimeException wrapping a checked Exception, or run an
 * empty ten-step loop. The int is the only shared state, and since XOR undoes itself, its value
 * depends on how many times each mask was applied, not on call order. The static greeting methods
 * touch no state and all print the same word.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockDrill {

    /**
     * Starts at 0 as an int field default and only changes by XOR with a per-method constant, so
     * applying one mask twice restores it: 0x59 then 0x59 gives 0.
     */
    private int checksum;

    void throwWrapped() {
        // The XOR runs before the throw, so the change to checksum persists even though the method
        // never returns normally.
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and becomes the cause of an unchecked
            // RuntimeException, so the method needs no throws clause and callers reach the
            // "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Each call builds a new mutable Date for the current millisecond, so changing one
        // returned object never affects another.
        checksum ^= 0x22;
        return new Date();
    }

    void throwLogged() {
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 0x57;
        // Takes up to three clock readings: l, a second for the less-than test and, only if that
        // test fails, a third for the equality test.
        long l = System.currentTimeMillis();
        // True only if the system clock was set back between the first two reads;
        // currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot change checksum; args is ignored and the output matches the other
     * greeting methods.
     */
    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        checksum ^= 0x41;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonicSpan() {
        checksum ^= 0x23;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        checksum ^= 0x44;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        checksum ^= 0x45;
        return new Date();
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    void throwRelayed() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOffset() {
        checksum ^= 0x49;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonic() {
        checksum ^= 0x19;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        checksum ^= 0x4c;
        return new Date();
    }

    void checkWallClock() {
        // Uses the same mask 0x1b as throwLogged, so one call of each leaves checksum as it was
        // before both.
        checksum ^= 0x1b;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkElapsed() {
        checksum ^= 0x29;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        checksum ^= 0x37;
        return new Date();
    }

    void checkTimeJump() {
        // Same mask 0x59 as throwWrapped; one call to each cancels out in checksum.
        checksum ^= 0x59;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        checksum ^= 0x27;
        return new Date();
    }

    Date dateOffset() {
        checksum ^= 0x7;
        return new Date();
    }

    Date dateSample() {
        checksum ^= 0x5F;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeShift() {
        // checkElapsed also applies 0x29, so the two calls cancel.
        checksum ^= 0x29;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateReading() {
        checksum ^= 0x34;
        return new Date();
    }

    Date dateTick() {
        checksum ^= 0x50;
        return new Date();
    }

    Date dateMark() {
        checksum ^= 0x9;
        return new Date();
    }

    void checkTimeRollback() {
        checksum ^= 0x62;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwice() {
        // Shares 0x57 with checkClockDrift; together they restore checksum.
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinFast() {
        checksum ^= 0x4D;
        // Ten iterations with an empty body; nothing is computed, so the XOR above is the method's
        // only lasting effect.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinBurn() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWait() {
        checksum ^= 0x2E;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinCount() {
        // spinFast applies the same 0x4D, so calling both spin methods restores checksum.
        checksum ^= 0x4D;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinPause() {
        checksum ^= 0x4B;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdle() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinBurnAll() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinRest() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinNap() {
        // Mask 4 flips only bit 2: from 0 the checksum becomes 4, and a second call returns it to
        // 0.
        checksum ^= 0x4;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
