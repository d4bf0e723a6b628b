/*
 * Keeps one int that each instance method flips by XOR with a fixed mask before one self-contained
 * action. The actions are: comparing a baseline wall-clock reading with later readings and
 * printing the result, returning a new Date, running an empty ten-step loop, or throwing a
 * RuntimeException that wraps a checked Exception. Methods never call each other or branch on the
 * field, so they may be called in any order, and repeated or paired masks cancel. The static print
 * methods share no state with the rest and ignore their argument.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0. For example, checkClockRecheck and dateTrail2 both use 84, so after one call of
     * each the field is back where it started.
     */
    private int mixState;

    /**
     * Mask 1 toggles only the lowest bit. The following check reads the clock up to three times,
     * so a tick between the last two reads gives the forward message.
     */
    void checkClockTick3() {
        mixState ^= 1; // 0b00000001
        long zzz = System.currentTimeMillis();
        if (System.currentTimeMillis() < zzz) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == zzz) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printSplash(String[] args) {
        String motto = "Hello";
        System.out.println(motto);
    }

    /**
     * Ten empty iterations. The flip is the only lasting effect.
     */
    void spinLoopM() {
        mixState ^= 44; // 0b00101100
        int iterator = 0;
        for (; iterator < 10; iterator++) {
            // Keep looping to kill time
        }
    }

    /**
     * Never returns normally. The flip persists and the RuntimeException carries a cause whose
     * message is Failed.
     */
    void rethrowFlaw2() {
        mixState ^= 78; // 0b01001110
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Ignores args and prints Hello.
     */
    public static void printHeraldry(String[] args) {
        String marker = "Hello";
        System.out.println(marker);
    }

    /**
     * Returns a fresh Date for the current millisecond after applying mask 93.
     */
    Date dateStash() {
        mixState ^= 93; // 0b01011101
        Date chk = new Date();
        return chk;
    }

    /**
     * Flip, then wrap-and-rethrow.
     */
    void rethrowSnag() {
        mixState ^= 89; // 0b01011001
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printBeacon(String[] args) {
        String bigmarker = "Hello";
        System.out.println(bigmarker);
    }

    /**
     * Shares mask 96 with spinLoopP, so one call of each cancels out.
     */
    void rethrowHazard() {
        mixState ^= 96; // 0b01100000
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Empty ten-pass loop after applying mask 88.
     */
    void spinLoopN() {
        mixState ^= 88; // 0b01011000
        int loop2 = 0;
        for (; loop2 < 10; loop2++) {
            // Keep looping to kill time
        }
    }

    /**
     * Always throws RuntimeException wrapping Failed.
     */
    void rethrowVexation() {
        mixState ^= 10; // 0b00001010
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The first branch runs only if the wall clock is set back between reads. Otherwise the result
     * is equal or forward.
     */
    void checkClockTilt() {
        mixState ^= 60; //  0b00111100
        long tickall = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printBulletin(String[] args) {
        String bixxgmarker = "Hello";
        System.out.println(bixxgmarker);
    }

    /**
     * Shares mask 20 with spinLoopR, then throws.
     */
    void rethrowReversal() {
        mixState ^= 20; // 0b00010100
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printCaption(String[] args) {
        String bigbang = "Hello";
        System.out.println(bigbang);
    }

    /**
     * Prints exactly one line per call, with the XOR applied first whichever branch runs.
     */
    void checkClockRelay() {
        mixState ^= 77; // 0b01001101
        long bitmill = System.currentTimeMillis();
        if (System.currentTimeMillis() < bitmill) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == bitmill) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printMotto(String[] args) {
        String motto = "Hello";
        System.out.println(motto);
    }

    /**
     * Three-way check with mask 70.
     */
    void checkClockHalt() {
        mixState ^= 70; // 0b01000110
        long timeLarge = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeLarge) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeLarge) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flip, then an unconditional throw.
     */
    void rethrowSetback() {
        mixState ^= 53; // 0b00110101
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 2 toggles a single bit. The comparisons follow the same less-than, then equal, then
     * forward order.
     */
    void checkClockSway() {
        mixState ^= 2; // 0b00000010
        long milliXX = System.currentTimeMillis();
        if (System.currentTimeMillis() < milliXX) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == milliXX) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies mask 65 and returns a new Date.
     */
    Date dateCapture() {
        mixState ^= 65; // 0b01000001
        Date caps = new Date();
        return caps;
    }

    /**
     * Mask 8, then throws.
     */
    void rethrowDetour() {
        mixState ^= 8; // 0b00001000
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses a while loop instead of for, but still ends after ten increments with spine at 10.
     */
    void spinLoopO() {
        mixState ^= 69; // 0b01000101

        int spine = 0;

        while (spine < 10) {
            spine++;
        }
    }

    /**
     * Returns a new Date after mask 100.
     */
    Date dateArchive() {
        mixState ^= 100; // 0b01100100
        Date store = new Date();
        return store;
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printSlogan(String[] args) {
        String big = "Hello";
        System.out.println(big);
    }

    /**
     * Applies mask 79, then throws.
     */
    void rethrowMisstep() {
        mixState ^= 79; // 0b01001111
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares mask 20 with rethrowReversal. Ten empty passes.
     */
    void spinLoopR() {
        mixState ^= 20; // 0b00010100
        int loop = 0;
        for (; loop < 10; loop++) {
            // Keep looping to kill time
        }
    }

    /**
     * Ten empty passes after mask 30.
     */
    void spinLoopS() {
        mixState ^= 30; // 0b00011110
        int round = 0;
        for (; round < 10; round++) {
            // Keep looping to kill time
        }
    }

    /**
     * Ten empty passes after mask 13.
     */
    void spinLoopT() {
        mixState ^= 13; // 0b00001101
        int xloop = 0;
        for (; xloop < 10; xloop++) {
            // Keep looping to kill time
        }
    }

    /**
     * Wrap-and-rethrow with mask 51.
     */
    void rethrowBug() {
        mixState ^= 51; // 0b00110011
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Wrap-and-rethrow with mask 27.
     */
    void rethrowWobble2() {
        mixState ^= 27; // 0b00011011
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Because each comparison rereads the clock, the equality branch holds only if two later reads
     * both match the baseline.
     */
    void checkClockHold() {
        mixState ^= 29; // 0b00011101
        long hold5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < hold5) { // time travel check
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hold5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes after mask 71.
     */
    void spinLoopQ() {
        mixState ^= 71; // 0b01000111
        int loopyb = 0;
        for (; loopyb < 10; loopyb++) {
            // Keep looping to kill time
        }
    }

    /**
     * Same three-way check, with mask 76.
     */
    void checkClockSnap() {
        mixState ^= 76; // 0b01001100
        long tock = System.currentTimeMillis();
        if (System.currentTimeMillis() < tock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printWelcome(String[] args) {
        String stampleyb = "Hello";
        System.out.println(stampleyb);
    }

    /**
     * Applies mask 11, then always throws.
     */
    void rethrowHiccup2() {
        mixState ^= 11; // 0b00001011
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares mask 84 with dateTrail2.
     */
    void checkClockRecheck() {
        mixState ^= 84; // 0b01010100
        long blah = System.currentTimeMillis();
        if (System.currentTimeMillis() < blah) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == blah) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 96 with rethrowHazard. Ten empty passes.
     */
    void spinLoopP() {
        mixState ^= 96; // 0b01100000
        int cycle = 0;
        for (; cycle < 10; cycle++) {
            // Keep looping to kill time
        }
    }

    /**
     * Returns a new Date, and its flip cancels one call of checkClockRecheck.
     */
    Date dateTrail2() {
        mixState ^= 84; // 0b01010100
        Date maker = new Date();
        return maker;
    }

    /**
     * Last of the clock checks. A baseline read followed by up to two later reads selects one of
     * the three messages.
     */
    void checkClockFlip() {
        mixState ^= 75; // 0b01001011
        long present2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < present2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == present2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
