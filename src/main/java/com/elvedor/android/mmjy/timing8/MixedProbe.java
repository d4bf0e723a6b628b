/*
 * Holds probes that each XOR their own constant into one private int and then act. The action is
 * one of: compare wall-clock readings and print the direction, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or spin an empty loop. Static greeting methods
 * stand apart and change nothing. No call depends on another having run. Because several methods
 * share a constant, calling such a pair returns the field to its earlier value, whatever else ran
 * in between.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

/**
 * Each instance holds a private int state that starts at 0. Every instance method XORs its
 * constant in first, and static methods cannot reach it.
 */
public class MixedProbe {

    /** 内部状态 */
    private int state = 0;

    /**
     * Keeps one reading and compares it to fresh reads. A smaller value means the wall clock moved
     * back, an equal one means the same millisecond, and anything else means forward.
     */
    void checkMixedClockOne() {
        state = state ^ 0x15;
        long startTick = System.currentTimeMillis();
        // Each condition reads the clock anew. So with startTick = 5000 and rereads of 5000 then
        // 5001, the call prints the forward message even though the first reread matched.
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, fixed at its creation millisecond; no instance is cached or
     * reused.
     */
    Date currentDateOne() {
        state = state ^ 0x37;
        return new Date();
    }

    /**
     * Not named main, so not an entry point; it needs no instance and ignores its argument, null
     * included.
     */
    public static void sayHelloOne(String[] unusedArgs) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        state = state ^ 0x55;
        return new Date();
    }

    /**
     * The checked Exception is caught and rethrown wrapped in a RuntimeException, so this always
     * fails without needing a throws clause. getCause() returns the original.
     */
    void raiseMixedFaultOne() {
        state = state ^ 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkMixedClockTwo() {
        state = state ^ 0x4B;
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMixedClockThree() {
        // 0x1A appears again in checkMixedClockEight, so one call to each leaves state unchanged.
        state = state ^ 0x1A;
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMixedClockFour() {
        state = state ^ 0x4D;
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMixedClockFive() {
        state = state ^ 0x25;
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] unusedArgs) {
        System.out.println("Hello");
    }

    void raiseMixedFaultTwo() {
        state = state ^ 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        // 0x60 is also raiseMixedFaultSix's constant, so a call here followed by that failure
        // restores state despite the throw.
        state = state ^ 0x60;
        return new Date();
    }

    void raiseMixedFaultThree() {
        // Shares 0x27 with raiseMixedFaultSeven; calling both cancels.
        state = state ^ 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMixedFaultFour() {
        // 0x39 matches idleSpinOne.
        state = state ^ 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMixedFaultFive() {
        state = state ^ 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMixedFaultSix() {
        state = state ^ 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkMixedClockSix() {
        // 0x0D toggles bits 0x08, 0x04 and 0x01.
        state = state ^ 0x0D;
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String[] unusedArgs) {
        System.out.println("Hello");
    }

    void checkMixedClockSeven() {
        // 0x13 matches currentDateSeven: from 0 this gives 0x13, and that call brings state back
        // to 0.
        state = state ^ 0x13;
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] unusedArgs) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        // Applied after currentDateOne's 0x37 from 0, this yields 0x6F.
        state = state ^ 0x58;
        return new Date();
    }

    Date currentDateFive() {
        state = state ^ 0x0A;
        return new Date();
    }

    public static void sayHelloFive(String[] unusedArgs) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        state = state ^ 0x2E;
        return new Date();
    }

    void checkMixedClockEight() {
        state = state ^ 0x1A;
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        state = state ^ 0x13;
        return new Date();
    }

    void checkMixedClockNine() {
        // 0x64 is the largest constant in this class, so state stays under 0x80 whatever the
        // calls.
        state = state ^ 0x64;
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEight() {
        state = state ^ 0x22;
        return new Date();
    }

    void raiseMixedFaultSeven() {
        state = state ^ 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNine() {
        state = state ^ 0x4F;
        return new Date();
    }

    void checkMixedClockTen() {
        state = state ^ 0x3A;
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseMixedFaultEight() {
        // From 0, this XOR alone gives 0x2F; the throw that follows does not undo it.
        state = state ^ 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkMixedClockEleven() {
        state = state ^ 0x3E;
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] unusedArgs) {
        System.out.println("Hello");
    }

    void checkMixedClockTwelve() {
        state = state ^ 0x38;
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty loop with a local counter; only the XOR lasts.
     */
    void idleSpinOne() {
        state = state ^ 0x39;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinTwo() {
        state = state ^ 0x3F;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinThree() {
        state = state ^ 0x2A;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinFour() {
        state = state ^ 0x17;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinFive() {
        // Running all five idle spins, in any order, toggles state by 0x61:
        // 0x39^0x3F^0x2A^0x17^0x5A.
        state = state ^ 0x5A;
        for (int step = 0; step < 10; ++step) {}
    }

}
