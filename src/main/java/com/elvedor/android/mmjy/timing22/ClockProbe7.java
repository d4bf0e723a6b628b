/*
 * Keeps one private int that every instance method changes by XOR with its own constant, then does
 * one of four fixed things: returns a new Date for the current instant, compares repeated
 * System.currentTimeMillis reads and prints which way time moved, throws a RuntimeException that
 * wraps a checked Exception, or runs an empty ten-step loop. The static methods only print Hello
 * and cannot touch that int. No method calls another, so no call order is required. The int's
 * value depends only on which methods ran an odd number of times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockProbe7 {

    /**
     * Starts at 0 and changes only by XOR, so each constant toggles bits on and off:
     * getCurrentDate once gives 0x28, and a second call brings it back to 0. The update is a read,
     * XOR and write with no locking, so concurrent calls on one instance need outside
     * synchronization if every toggle must count.
     */
    private int mask;

    /**
     * Toggles 0x28, then builds a new Date set to the moment of the call; each call allocates its
     * own object, so a caller that changes the returned Date does not affect later results.
     */
    Date getCurrentDate() {
        mask ^= 0x28;

        return new Date();
    }

    /**
     * Never reads args, so null, an empty array or any contents give the same output: Hello and a
     * line separator on standard output.
     */
    public static void printGreeting(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Toggles 0x4; idleWait uses the same constant, so calling one of each leaves mask as it was.
     */
    Date getServerDate() {
        mask ^= 0x4;

        return new Date();
    }

    /**
     * mask is toggled before the throw, so the change remains even though the method never returns
     * normally.
     */
    void failPlain() {
        mask ^= 0x7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown inside an unchecked one, so no
            // throws clause is needed; callers reach the Failed message through getCause().
            throw new RuntimeException(e);
        }
    }

    Date getLocalDate() {
        mask ^= 0x3d;

        return new Date();
    }

    void failSoft() {
        mask ^= 0x38;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {

        System.out.println("Hello");
    }

    Date getStartDate() {
        mask ^= 0x2c;

        return new Date();
    }

    void checkClockOrder() {
        mask ^= 0x58;

        // t1 is the only saved reading; each condition below takes a fresh reading of its own.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backward, so this branch can
        // be reached.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRead() {
        mask ^= 0x1;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {

        System.out.println("Hello");
    }

    void checkClockSkew() {
        mask ^= 0x57;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        mask ^= 0x39;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {

        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {

        System.out.println("Hello");
    }

    void failLoud() {
        mask ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuiet() {
        mask ^= 0x33;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {

        System.out.println("Hello");
    }

    void failWarm() {
        mask ^= 0x16;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getExpiryDate() {
        mask ^= 0x45;

        return new Date();
    }

    void failHard() {
        mask ^= 0x56;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        mask ^= 0x1e;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnce() {
        mask ^= 0x4f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        mask ^= 0x46;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDeadlineDate() {
        mask ^= 0x60;

        return new Date();
    }

    void checkClockPhase() {
        // 0x45 is also getExpiryDate's constant; one call to each cancels out.
        mask ^= 0x45;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        mask ^= 0x5;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTwice() {
        mask ^= 0x31;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {

        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {

        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {

        System.out.println("Hello");
    }

    void spinIdle() {
        mask ^= 0x3;
        // Ten empty iterations with no other effect, so the mask toggle is the only lasting
        // change.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mask ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        // Shares 0x4d with burnCycles: mask 0 becomes 0x4d after one of them and 0 again after the
        // other.
        mask ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mask ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mask ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // Same constant 0x7 as failPlain, so this loop undoes that method's toggle.
        mask ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mask ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mask ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        // Like the loops above it, this changes only mask; 0x24 is used by no other method in this
        // class.
        mask ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
