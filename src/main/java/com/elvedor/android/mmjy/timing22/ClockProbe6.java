/*
 * Keeps a private int whose bits 0 to 6 are flipped by XOR, and offers instance methods that each
 * flip a fixed mask and then do one small action. The actions are comparing successive
 * System.currentTimeMillis readings and printing one of three messages, returning a new Date,
 * throwing a wrapped exception, or running a ten-step empty loop. The static greeting methods only
 * print "Hello" and touch no instance state. No method calls another, so any call order is
 * allowed. Because XOR is order-independent, the bits after a sequence depend only on how many
 * times each mask was applied.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockProbe6 {

    /**
     * Starts at 0 by Java default. Every mask in this class uses only bits 0 to 6, so the value
     * stays within 0..127, and each method's toggle is undone by calling it a second time.
     */
    private int flagBits;

    void checkClockSkew() {
        // Mask is 4|8 = 12. From 0, one call leaves 12 and a second call returns the field to 0.
        flagBits ^= ((1 << 2) | (1 << 3));
        // The start time is read once, and each branch condition below takes its own fresh
        // reading, so the two comparisons use two different later samples.
        long startTs = System.currentTimeMillis();
        // This branch is taken only if the wall clock is set back between the two reads, making
        // the second reading smaller than the start.
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so args is ignored and flagBits is never touched; the method only prints.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        // Mask 1|32 = 33. The toggle runs before the throw, so the bits stay changed even though
        // every call ends in an exception.
        flagBits ^= ((1 << 0) | (1 << 5));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method omit
            // a throws clause; the cause carries the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        // Mask 1|64 = 65; the clock comparison then follows the same three-way branching.
        flagBits ^= ((1 << 0) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetHarbor(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        flagBits ^= (1 << 1);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuest(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeer(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        // Mask 2|16|32 = 50.
        flagBits ^= ((1 << 1) | (1 << 4) | (1 << 5));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        // Mask 63 flips bits 0 to 5. After checkClockSkew has left 12, this call yields 12^63 =
        // 51. The Date is created after the toggle and holds the time of that moment.
        flagBits ^= ((1 << 0) | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4) | (1 << 5));
        return new Date();
    }

    public static void greetCrowd(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockRewind() {
        flagBits ^= ((1 << 0) | (1 << 1) | (1 << 2));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        flagBits ^= ((1 << 1) | (1 << 4) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        flagBits ^= ((1 << 2) | (1 << 3) | (1 << 5));
        return new Date();
    }

    Date readInstant() {
        // Mask 16 flips only bit 4.
        flagBits ^= ((1 << 4));
        return new Date();
    }

    public static void greetSquad(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(final String[] args) {
        System.out.println("Hello");
    }

    void raiseChained() {
        // Mask 1|2|8|16|64 = 91, the same as raiseError, so one call of each leaves the bits as
        // they were.
        flagBits ^= ((1 << 0) | (1 << 1) | (1 << 3) | (1 << 4) | (1 << 6));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readEpoch() {
        flagBits ^= ((1 << 0) | (1 << 2));
        return new Date();
    }

    void checkClockDrift() {
        // Mask 4|8|64 = 76, equal to spinOnce's mask, so calling both restores the field.
        flagBits ^= ((1 << 2) | (1 << 3) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        flagBits ^= ((1 << 1) | (1 << 2) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        flagBits ^= ((1 << 1) | (1 << 3) | (1 << 4) | (1 << 5));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readLatest() {
        flagBits ^= ((1 << 1) | (1 << 3) | (1 << 5));
        return new Date();
    }

    Date readNow() {
        flagBits ^= ((1 << 0) | (1 << 3) | (1 << 4) | (1 << 6));
        return new Date();
    }

    void raiseFault() {
        // Mask 16|64 = 80, flipped before the unconditional throw.
        flagBits ^= ((1 << 4) | (1 << 6));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readClock() {
        flagBits ^= ((1 << 2) | (1 << 3) | (1 << 4) | (1 << 5));
        return new Date();
    }

    void raiseAbort() {
        flagBits ^= ((1 << 0) | (1 << 4) | (1 << 5));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseError() {
        flagBits ^= ((1 << 0) | (1 << 1) | (1 << 3) | (1 << 4) | (1 << 6));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetGroup(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetRoom(final String[] args) {
        System.out.println("Hello");
    }

    void raiseCrash() {
        // Mask 1|2|4|8|64 = 79.
        flagBits ^= ((1 << 0) | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 6));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetHall(final String[] args) {
        System.out.println("Hello");
    }

    void spinOnce() {
        flagBits ^= ((1 << 2) | (1 << 3) | (1 << 6));
        // The loop runs ten empty iterations, so state changes only through the XOR above.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwice() {
        // Mask 77 differs from spinOnce's 76 only in bit 0, so running both flips just bit 0.
        flagBits ^= ((1 << 0) | (1 << 2) | (1 << 3) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void spinThrice() {
        flagBits ^= ((1 << 0) | (1 << 3));
        for (int i = 0; i < 10; i++) { }
    }

    void spinQuad() {
        flagBits ^= ((1 << 3) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void spinQuint() {
        // Mask 1|2|4|16|32 = 55.
        flagBits ^= ((1 << 0) | (1 << 1) | (1 << 2) | (1 << 4) | (1 << 5));
        for (int i = 0; i < 10; i++) { }
    }

    void spinSext() {
        flagBits ^= ((1 << 0) | (1 << 3) | (1 << 5));
        for (int i = 0; i < 10; i++) { }
    }

    void spinSept() {
        // Same mask 63 as readStamp, so the two calls cancel each other.
        flagBits ^= ((1 << 0) | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4) | (1 << 5));
        for (int i = 0; i < 10; i++) { }
    }

}
