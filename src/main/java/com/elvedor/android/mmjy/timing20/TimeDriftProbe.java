/*
 * Provides small instance routines that each flip bits of the private scrambleState with a fixed
 * XOR constant, then do one of four things: compare successive wall-clock readings and print the
 * outcome, build a fresh Date, throw a wrapped exception, or run an empty counting loop. It also
 * has static routines that only print Hello. No method calls another, so there is no required call
 * order, and scrambleState is the only state they share. XOR is its own inverse, so calling the
 * same method twice leaves the state as it was. Every throwWrapped routine ends in a
 * RuntimeException, so callers must be ready for that.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Starts at 0 as an int field default and changes only by XOR. Its value after any run of
     * calls depends only on which constants were applied an odd number of times, not on their
     * order.
     */
    private int scrambleState;

    /**
     * Takes up to three separate millisecond readings, so the branch chosen can depend on time
     * passing between them, not on a single comparison.
     */
    void checkClockOrder0() {
        // With scrambleState at 0 this makes it 0x39, and a second call to this method turns it
        // back to 0.
        scrambleState ^= 0x39;
        long lastTime = System.currentTimeMillis();
        // Compares a new reading with the first one. currentTimeMillis follows the system wall
        // clock, which can be set backwards, so this branch can be reached.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            // Reached when the second reading was not earlier and a third reading equals the
            // first. This is common, since both reads usually fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading differs from the first. Because it is a new read, it
            // could even be earlier than lastTime if the clock stepped back after the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the time at construction, so every caller gets its own
     * mutable object.
     */
    Date currentDate1() {
        // Stacks with other constants: starting from 0x39 left by checkClockOrder0, this gives
        // 0x39 ^ 0x43 = 0x7A.
        scrambleState ^= 0x43;
        return new Date();
    }

    /**
     * Always fails: the checked Exception is caught at once and rethrown wrapped, so the method
     * never returns normally and needs no throws clause.
     */
    void throwWrapped2() {
        // The XOR runs before the throw, so the state changes even though the call fails.
        scrambleState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception with message Failed becomes the cause and can be reached
            // through getCause on the RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        scrambleState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClockOrder0; only the constant differs.
     */
    void checkClockOrder4() {
        scrambleState ^= 0x58;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        // Uses 0x58, the same constant as checkClockOrder4, so calling both cancels out: x ^ 0x58
        // ^ 0x58 = x.
        scrambleState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach scrambleState. The args array is ignored, so any array or null
     * gives the same output.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        scrambleState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        scrambleState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        scrambleState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        scrambleState ^= 0x51;
        return new Date();
    }

    void checkClockOrder14() {
        scrambleState ^= 0xc;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder15() {
        scrambleState ^= 0x45;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder16() {
        scrambleState ^= 0x3f;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder17() {
        // 0x44 is also applied by currentDate30 and checkClockOrder33, and three applications
        // leave a net 0x44, because two of them cancel.
        scrambleState ^= 0x44;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped18() {
        scrambleState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate19() {
        scrambleState ^= 0x1c;
        return new Date();
    }

    Date currentDate20() {
        scrambleState ^= 0xf;
        return new Date();
    }

    void checkClockOrder21() {
        scrambleState ^= 0x56;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder23() {
        scrambleState ^= 0x3b;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate24() {
        scrambleState ^= 0x28;
        return new Date();
    }

    void checkClockOrder25() {
        scrambleState ^= 0x3c;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder27() {
        // 0x27 is shared with throwWrapped8 and spinIdle10, so any two of those three calls
        // together leave the state unchanged.
        scrambleState ^= 0x27;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate30() {
        scrambleState ^= 0x44;
        return new Date();
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder33() {
        scrambleState ^= 0x44;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate34() {
        scrambleState ^= 0x22;
        return new Date();
    }

    void checkClockOrder37() {
        scrambleState ^= 0x11;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped38() {
        scrambleState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder39() {
        scrambleState ^= 0x4d;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. The counter is local and discarded, so the XOR is
     * the method's only lasting effect.
     */
    void spinIdle10() {
        scrambleState ^= 0x27;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle36() {
        scrambleState ^= 0x33;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle35() {
        scrambleState ^= 0x15;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle13() {
        // For example, starting from 0 this gives 0x5f, and a following spinIdle12 gives 0x5f ^
        // 0x61 = 0x3E.
        scrambleState ^= 0x5f;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle31() {
        scrambleState ^= 0x41;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle12() {
        // Same empty loop as the other spinIdle routines; it returns after ten iterations whatever
        // the state is.
        scrambleState ^= 0x61;
        for (int i = 0; i < 10; i++);
    }
}
