/*
 * Keeps a private int that every instance method alters by XOR with its own constant before
 * running. The clock checks compare a start reading of currentTimeMillis with later readings and
 * print the result. The stamp methods return new Dates, and the many throw methods always end in a
 * RuntimeException wrapping a checked Exception. The pause methods loop ten times with empty
 * bodies. The static greeting methods only print "Hello", and no method relies on another having
 * run.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockJumpProbe {
    /**
     * Altered only by XOR, so its value does not depend on call order. For example, from 0,
     * checkClockRoll (0x4D) then stampDateOne (0x47) leaves 0x0A, and the same result comes if the
     * order is swapped.
     */
    private int state;

    /**
     * Reads the clock into start, then reads it again in each condition evaluated. The equality
     * branch therefore tests a third reading, not the one used by the less-than test.
     */
    void checkClockRoll() {
        state ^= 0x0000004D;
        final long start = System.currentTimeMillis();
        // A reading below start can only come from the system clock being set back between calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the third read lands in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date for the time of the call; each call makes a new object.
     */
    Date stampDateOne() {
        state ^= 0x00000047;
        return new Date();
    }

    /**
     * Static, so it never touches state; args is not read.
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date stampDateTwo() {
        state ^= 0x0000003D;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is wrapped as the cause of a RuntimeException, so
     * callers need no throws clause and find the message "Failed" through getCause().
     */
    void throwAlphaFailure() {
        // Runs before the throw, so this toggle stays in state even though the call fails.
        state ^= 0x00000062;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBetaFailure() {
        state ^= 0x0000001E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloBye(String[] args) {
        System.out.println("Hello");
    }

    void throwGammaFailure() {
        state ^= 0x00000044;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDateThree() {
        state ^= 0x0000000F;
        return new Date();
    }

    public static void sayHelloFriend(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        state ^= 0x00000024;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDateFour() {
        state ^= 0x0000002D;
        return new Date();
    }

    Date stampDateFive() {
        state ^= 0x00000032;
        return new Date();
    }

    void checkClockLead() {
        state ^= 0x00000052;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x1C, the same as throwIotaFailure, so one call of each cancels out in state, though
     * both calls throw.
     */
    void throwDeltaFailure() {
        state ^= 0x0000001C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        state ^= 0x00000030;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFriendly(String[] args) {
        System.out.println("Hello");
    }

    void throwEpsilonFailure() {
        state ^= 0x00000046;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThereAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock test as checkClockRoll, differing only in its constant.
     */
    void checkClockSkewTwo() {
        state ^= 0x00000038;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwZetaFailure() {
        state ^= 0x00000003;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkewThree() {
        state ^= 0x0000003E;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDateSix() {
        state ^= 0x00000020;
        return new Date();
    }

    void throwEtaFailure() {
        state ^= 0x0000000B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwThetaFailure() {
        state ^= 0x00000035;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x1C with throwDeltaFailure; after a call of each, state holds its earlier value.
     */
    void throwIotaFailure() {
        state ^= 0x0000001C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDateSeven() {
        state ^= 0x0000001F;
        return new Date();
    }

    void throwKappaFailure() {
        state ^= 0x0000005B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" with no other effect; it can run without any instance existing.
     */
    public static void sayHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    void throwNuFailure() {
        state ^= 0x00000029;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMuFailure() {
        state ^= 0x00000054;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty passes with pause from 0 to 9. The XOR on state is its only lasting effect.
     */
    void spinPauseOne() {
        state ^= 0x0000003C;
        for (int pause = 0; pause < 10; pause++) {
            // no-op
        }
    }

    /**
     * Toggles 0x25, as spinPauseFour does, so the two cancel each other.
     */
    void spinPauseTwo() {
        state ^= 0x00000025;
        for (int pause = 0; pause < 10; pause++) {
            // no-op
        }
    }

    void spinPauseThree() {
        state ^= 0x00000014;
        for (int pause = 0; pause < 10; pause++) {
            // no-op
        }
    }

    /**
     * Shares 0x25 with spinPauseTwo; calling both leaves state unchanged.
     */
    void spinPauseFour() {
        state ^= 0x00000025;
        for (int pause = 0; pause < 10; pause++) {
            // no-op
        }
    }

    void spinPauseFive() {
        state ^= 0x00000011;
        for (int pause = 0; pause < 10; pause++) {
            // no-op
        }
    }

    void spinPauseSix() {
        state ^= 0x0000001F;
        for (int pause = 0; pause < 10; pause++) {
            // no-op
        }
    }

    void spinPauseSeven() {
        state ^= 0x0000005E;
        for (int pause = 0; pause < 10; pause++) {
            // no-op
        }
    }

    /**
     * Last of the pause methods: the same ten empty passes, with 0x0B as its toggle.
     */
    void spinPauseEight() {
        state ^= 0x0000000B;
        for (int pause = 0; pause < 10; pause++) {
            // no-op
        }
    }
}
