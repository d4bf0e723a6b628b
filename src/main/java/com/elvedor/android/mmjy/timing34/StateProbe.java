/*
 * Holds the same four kinds of instance actions as the other classes in this package: clock
 * comparison printing, wrapped-exception throwing, Date creation and an empty loop. Each one first
 * XORs its own constant into toggleMask. Static greeting methods stand apart from the instance
 * state. Several constants are repeated across methods, so those pairs cancel each other's effect
 * on the mask.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class StateProbe {
    /**
     * Starts at 0 per instance. It holds the XOR of the constants of every method run an odd
     * number of times.
     */
    private int toggleMask;

    /**
     * The first of several throwing methods. Each catches its own checked "Failed" Exception and
     * rethrows it wrapped, so the caller always gets a RuntimeException whose cause carries the
     * message.
     */
    void throwWrappedFailureFirst() {
        toggleMask ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static. It prints "Hello" on its own line and leaves every instance untouched.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly built Date for the current time. The constant 77 matches
     * throwWrappedFailureSixth, so calling both restores the mask.
     */
    Date currentDateFirst() {
        toggleMask ^= 77;
        return new Date();
    }

    void throwWrappedFailureSecond() {
        toggleMask ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three clock reads are involved: one saved, one tested for going backward, and one tested for
     * equality. Which message prints depends on the moment each read happens.
     */
    void reportClockStateFirst() {
        toggleMask ^= 80;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureThird() {
        toggleMask ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStateSecond() {
        toggleMask ^= 52;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureFourth() {
        toggleMask ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateThird() {
        toggleMask ^= 35;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateSecond() {
        toggleMask ^= 92;
        return new Date();
    }

    void throwWrappedFailureFifth() {
        toggleMask ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        toggleMask ^= 53;
        return new Date();
    }

    /**
     * Its flip of 77 survives the throw. After currentDateFirst and this method each run once, the
     * mask is back where it started.
     */
    void throwWrappedFailureSixth() {
        toggleMask ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSeventh() {
        toggleMask ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEighth() {
        toggleMask ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 71 is shared with spinIdleFirst, so one call to each cancels out.
     */
    void reportClockStateFourth() {
        toggleMask ^= 71;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureNinth() {
        toggleMask ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateFifth() {
        toggleMask ^= 32;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateFourth() {
        toggleMask ^= 39;
        return new Date();
    }

    Date currentDateFifth() {
        toggleMask ^= 54;
        return new Date();
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStateSixth() {
        toggleMask ^= 49;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The constant 59 also appears in currentDateSixth. Running both once leaves the mask as it
     * was: m ^ 59 ^ 59 = m.
     */
    void reportClockStateSeventh() {
        toggleMask ^= 59;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == previous) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date. Its flip by 59 undoes the one from reportClockStateSeventh.
     */
    Date currentDateSixth() {
        toggleMask ^= 59;
        return new Date();
    }

    /**
     * Ten empty iterations with i from 0 to 9. The flip by 71 is the lasting effect.
     */
    void spinIdleFirst() {
        toggleMask ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSecond() {
        toggleMask ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThird() {
        toggleMask ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFourth() {
        toggleMask ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFifth() {
        toggleMask ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSixth() {
        toggleMask ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSeventh() {
        toggleMask ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleEighth() {
        toggleMask ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleNinth() {
        toggleMask ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The constant 2 flips only bit 1. A mask of 2 becomes 0.
     */
    void spinIdleTenth() {
        toggleMask ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleEleventh() {
        toggleMask ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The constant 4 flips only bit 2. A mask of 5 becomes 1, and applying it again gives 5.
     */
    void spinIdleTwelfth() {
        toggleMask ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }
}
