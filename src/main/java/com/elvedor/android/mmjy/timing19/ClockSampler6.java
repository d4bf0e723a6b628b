/*
 * Keeps a single private int that every instance method toggles with its own fixed XOR mask before
 * doing one simple job. That job is to throw an unchecked exception, print a verdict on wall-clock
 * readings, return a Date for the current moment, or run an empty counting loop. The static
 * methods only print "Hello" and never touch that state. Toggles commute and undo themselves, so
 * flags depends only on how many times each mask was applied modulo two, and no call order
 * matters.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockSampler6 {

    /**
     * Zero until the first toggle; with every mask below 128 the value always stays between 0 and
     * 127. Example: currentPulse then currentDial gives 0b0111100 ^ 0b1001111 = 0b1110011, which
     * is 115.
     */
    private int flags;

    /**
     * Callable without an instance; ignores args, so a null array is accepted.
     */
    public static void greetAmber(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBrass(String[] args) {
        System.out.println("Hello");
    }

    void verifyAnchor() {
        flags ^= 0b0011100;
        // Up to three reads of currentTimeMillis happen here: before, one in the first test and
        // another in the second. Example: before = 2000 with later reads of 2000 and 2000 prints
        // "Time stood still!"; a first-test read of 1999 prints the travelling message without
        // reaching the second test.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCobalt(String[] args) {
        System.out.println("Hello");
    }

    Date currentPulse() {
        flags ^= 0b0111100;
        return new Date();
    }

    Date currentDial() {
        flags ^= 0b1001111;
        return new Date();
    }

    Date currentAxle() {
        flags ^= 0b1000010;
        return new Date();
    }

    public static void greetDune(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The mask is applied even though the method always ends by throwing, so callers that catch
     * the exception still see the changed flags.
     */
    void raiseAlarm() {
        flags ^= 0b0011000;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            // Wraps the checked Exception as the cause so the method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    void verifyBeat() {
        flags ^= 0b1100011;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBuzz() {
        flags ^= 0b0010001;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyPhase() {
        flags ^= 0b0101110;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEbony(String[] args) {
        System.out.println("Hello");
    }

    Date currentPivot() {
        flags ^= 0b1010111;
        return new Date();
    }

    Date currentSpindle() {
        // Same mask as raiseBuzz; calling both restores flags.
        flags ^= 0b0010001;
        return new Date();
    }

    public static void greetFern(String[] args) {
        System.out.println("Hello");
    }

    void raiseSnag() {
        flags ^= 0b1001101;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGarnet(String[] args) {
        System.out.println("Hello");
    }

    void raiseSiren() {
        flags ^= 0b0100110;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseKnock() {
        flags ^= 0b0000111;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentSprocket() {
        flags ^= 0b0010101;
        return new Date();
    }

    /**
     * Each call builds a new Date set to the moment of construction; two calls in the same
     * millisecond can yield equal values.
     */
    Date currentGear() {
        flags ^= 0b0110010;
        return new Date();
    }

    public static void greetHazel(String[] args) {
        System.out.println("Hello");
    }

    void raiseTap() {
        flags ^= 0b0010010;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentCog() {
        flags ^= 0b1001010;
        return new Date();
    }

    void raiseRap() {
        // Example: from 0 this sets flags to 0b1100010, which is 98, before the exception is
        // thrown.
        flags ^= 0b1100010;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyCadence() {
        flags ^= 0b1011100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTempo() {
        // Example: from 0, mask 0b1000111 makes flags 71; the printed message depends only on the
        // clock readings, never on flags.
        flags ^= 0b1000111;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetIvory(String[] args) {
        System.out.println("Hello");
    }

    void verifyRhythm() {
        flags ^= 0b0111110;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseThump() {
        flags ^= 0b0100011;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBang() {
        flags ^= 0b0100111;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyPulseTwo() {
        // Mask 0b0101010 flips bits 1, 3 and 5; applying it twice leaves flags as before.
        flags ^= 0b0101010;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseJam() {
        flags ^= 0b0100001;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has no body and no side effect, so only the single bit-2 toggle remains after the
     * call.
     */
    void spinLap() {
        flags ^= 0b0000100;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinOrbit() {
        flags ^= 0b0011001;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinRevolve() {
        flags ^= 0b1100001;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinCircuit() {
        flags ^= 0b1000001;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinSweep() {
        // Example: from flags = 115, XOR with 0b0111000 (56) gives 75.
        flags ^= 0b0111000;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinHelix() {
        // Flips bits 1, 2 and 3; the ten-step loop that follows does nothing else.
        flags ^= 0b0001110;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

}
