/*
 * Offers the same kinds of probes over one private int, which each instance method first XORs with
 * its own constant. Clock checks print one of three lines from up to three
 * System.currentTimeMillis() samples. Date readers return a new Date, failure methods always throw
 * a RuntimeException wrapping a checked one, and spin methods count to ten. Methods are
 * independent, so no call order is required.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe {
    /**
     * Begins at 0. Repeated constants such as 0x45, 0x8, 0x5f and 0x56 each cancel when both of
     * their methods run.
     */
    private int seed;

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x46 and then always throws; the cause of the RuntimeException is the checked
     * Exception carrying "Failed".
     */
    void raiseFirstFailure() {
        seed ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result rests on separate samples: d first, a second sample for the less-than test, and a
     * third, taken only when the second was not earlier, for the equality test.
     */
    void checkClockHold() {
        seed ^= 0x40;
        long d = System.currentTimeMillis();
        // Wall-clock time can be adjusted backward, so the second sample may fall below d, and
        // only then is the first message printed.
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            // The equality test uses its own fresh sample, so d = 2000 with samples 2000 then 2001
            // lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date each time, after the toggle with 0x3.
     */
    Date readDateStamp() {
        seed ^= 0x3;
        return new Date();
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        seed ^= 0x5f;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        seed ^= 0x6;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateNow() {
        seed ^= 0x18;
        return new Date();
    }

    Date readDateSample() {
        seed ^= 0x24;
        return new Date();
    }

    Date readDateCapture() {
        seed ^= 0x8;
        return new Date();
    }

    /**
     * Uses 0x45, as checkClockDrift does, so calling both leaves seed unchanged.
     */
    void checkClockRewind() {
        seed ^= 0x45;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void raiseSecondFailure() {
        seed ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date readDateOffset() {
        seed ^= 0x30;
        return new Date();
    }

    void checkClockTick() {
        seed ^= 0x4a;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x1 flips only the lowest bit, so repeated calls alternate seed between two values, for
     * example 4, 5, 4.
     */
    void checkClockPhase() {
        seed ^= 0x1;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseThirdFailure() {
        seed ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        seed ^= 0x45;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFourthFailure() {
        seed ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x56 also appears in idleSpinThird. The toggle happens before the throw, so the
     * pair still cancels even when this method ends in the exception.
     */
    void raiseFifthFailure() {
        seed ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSixthFailure() {
        seed ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSeventhFailure() {
        seed ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSnapshot() {
        seed ^= 0x2c;
        return new Date();
    }

    void checkClockPace() {
        seed ^= 0x3b;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x8 with readDateCapture; the empty ten-step loop leaves the toggle as the only
     * effect.
     */
    void idleSpinFirst() {
        seed ^= 0x8;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinSecond() {
        seed ^= 0x12;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinThird() {
        seed ^= 0x56;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinFourth() {
        seed ^= 0x1e;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinFifth() {
        seed ^= 0x4f;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinSixth() {
        seed ^= 0x52;
        for (int spin = 0; spin < 10; spin++) { }
    }

    /**
     * The same 0x5f as checkClockSkew, so one call to each restores seed.
     */
    void idleSpinSeventh() {
        seed ^= 0x5f;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinEighth() {
        seed ^= 0x4c;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinNinth() {
        seed ^= 0x1a;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinTenth() {
        seed ^= 0x15;
        for (int spin = 0; spin < 10; spin++) { }
    }

    /**
     * Toggles 0x23, a constant no other method here uses, then spins ten empty passes.
     */
    void idleSpinEleventh() {
        seed ^= 0x23;
        for (int spin = 0; spin < 10; spin++) { }
    }
}
