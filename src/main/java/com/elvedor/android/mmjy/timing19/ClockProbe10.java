/*
 * Groups four kinds of small instance routines around one private int, plus static greeters that
 * print "Hello". Every instance method first XORs its own fixed bit mask into flags and then does
 * its work. The raise methods always throw an unchecked exception, and the verify methods compare
 * successive wall-clock readings and print one of three messages. The current methods return a
 * Date for the present moment, and the spin methods run an empty ten-step loop. Because XOR is its
 * own inverse, the value of flags depends only on which methods ran an odd number of times, not on
 * their order, so no call order is required.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbe10 {

    /**
     * Starts at 0 as a Java int field default and is changed only by XOR with masks below 128, so
     * it never leaves the range 0 to 127. Example: raiseError then raiseFault gives 0b0110001 ^
     * 0b0010010 = 0b0100011, which is 35.
     */
    private int flags;

    void raiseError() {
        // The toggle happens before the throw, so it persists even though this method never
        // returns normally.
        flags ^= 0b0110001;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method omit a throws clause; callers see a
            // RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        flags ^= 0b0010010;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        // Mask 0b0010000 flips only bit 4, so a second call restores flags; each call returns a
        // new Date set to the current time.
        flags ^= 0b0010000;
        return new Date();
    }

    void raiseIssue() {
        flags ^= 0b1000010;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrouble() {
        flags ^= 0b0011000;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it neither needs an instance nor touches flags; args is never read and may be
     * null.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    void verifyForward() {
        flags ^= 0b0110010;
        // Each branch test below calls currentTimeMillis again, so before is compared against two
        // separate later readings. Example: before = 1000, the first test reads 1000 (not less),
        // the second test reads 1001, so "moving forward" prints even though no tick was seen at
        // the first test.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reached only if the second reading is smaller than the first, which needs the system
            // clock to be set back between the calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseProblem() {
        flags ^= 0b0010011;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMishap() {
        flags ^= 0b1001001;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    void verifyStill() {
        flags ^= 0b0000001;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyReverse() {
        // Uses the same mask as raiseProblem, so one call of each leaves flags as it was.
        flags ^= 0b0010011;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBreak() {
        flags ^= 0b1011011;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyLatch() {
        flags ^= 0b1011110;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        flags ^= 0b0101010;
        return new Date();
    }

    void verifyGlint() {
        flags ^= 0b1001100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyPace() {
        flags ^= 0b0111111;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOmega(String[] args) {
        System.out.println("Hello");
    }

    void verifyDrift() {
        flags ^= 0b0000011;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        flags ^= 0b0001001;
        return new Date();
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    Date currentClock() {
        // Same mask as raiseFault; likewise currentInstant matches spinWait and currentDate
        // matches spinCycle, so each such pair cancels out.
        flags ^= 0b0010010;
        return new Date();
    }

    Date currentTime() {
        flags ^= 0b0001011;
        return new Date();
    }

    void raiseCrash() {
        flags ^= 0b0011101;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    void verifyJump() {
        flags ^= 0b0111100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifySkew() {
        flags ^= 0b0011111;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseHalt() {
        flags ^= 0b1100000;
        try {
            throw new Exception("Failed"); // Checked exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        flags ^= 0b0111011;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect of this and every spin
     * method is the flags toggle.
     */
    void spinBurst() {
        flags ^= 0b1011101;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinDwell() {
        flags ^= 0b1010000;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinCycle() {
        flags ^= 0b0111011;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinWait() {
        flags ^= 0b0001001;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinHold() {
        flags ^= 0b0100100;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinPause() {
        flags ^= 0b0111000;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinTurn() {
        flags ^= 0b0101100;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinSlice() {
        flags ^= 0b0101110;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinIdle() {
        flags ^= 0b1001000;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinStall() {
        // Example: from flags = 0, this gives 0b1100011, which is 99; calling spinStall again
        // returns it to 0.
        flags ^= 0b1100011;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

}
