/*
 * Collects probes that share one private int. Every instance method XORs that int with a fixed
 * constant and then either returns a fresh Date, compares clock readings and prints a verdict,
 * throws a wrapped exception, or spins an empty loop. Static methods only print Hello and never
 * see the int. The XOR runs before any throw, and since XOR is order-independent, any sequence of
 * calls can be replayed in another order with the same final state.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * Each instance method flips bits of {@code state} and then throws a wrapped exception,
 * returns the current date, compares two clock readings or runs an empty loop.
 */
public class ClockProbeThree {

    /**
     * Starts at 0 per instance. The largest constant used is 100, still under 128, so state stays
     * within 0..127. inspectLag, spillFault and pushFault all use 100: calling all three from 0
     * gives 100, then 0, then 100.
     */
    private int state;

/**
 * Static and unable to reach state. It prints Hello and ignores args.
 */
public static void sayIota(java.lang.String[] args) {
        System.out.println("Hello");
    }

    Date rollTime() {
        state ^= 45;
        return new Date();
    }

    /**
     * XOR with 1 toggles only the lowest bit, so each call flips whether state is odd or even: 0,
     * then 1, then 0.
     */
    Date readTime() {
        state ^= 1;
        return new Date();
    }

void inspectDrift() {
        state ^= 88;
        // Only this first reading is stored. The if and else-if each take their own new reading,
        // so a tick between them can make both fail.
        long before = System.currentTimeMillis();
        // True only when the clock runs backward between reads, as when the system time is
        // adjusted.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void inspectStall() {
        state ^= 70;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pinTime() {
        state ^= 71;
        return new Date();
    }

    Date stampTime() {
        state ^= 33;
        return new Date();
    }

    Date sampleTime() {
        state ^= 69;
        return new Date();
    }

void inspectSkew() {
        state ^= 87;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabTime() {
        state ^= 36;
        return new Date();
    }

    Date takeTime() {
        state ^= 49;
        return new Date();
    }

    Date pickTime() {
        state ^= 30;
        return new Date();
    }

void inspectJump() {
        state ^= 97;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekTime() {
        state ^= 14;
        return new Date();
    }

void inspectLag() {
        state ^= 100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void sayKappa(java.lang.String[] args) {
        System.out.println("Hello");
    }

    Date freshTime() {
        state ^= 83;
        return new Date();
    }

/**
 * Throws every time, wrapping a checked Exception in a RuntimeException. From 0, spillFault then
 * pushFault gives 100 then 0, even though both calls threw.
 */
void spillFault() {
        state ^= 100;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

void inspectWarp() {
        state ^= 14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void pushFault() {
        state ^= 100;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

public static void sayLambda(java.lang.String[] args) {
        System.out.println("Hello");
    }

    Date latestTime() {
        state ^= 4;
        return new Date();
    }

public static void sayMu(java.lang.String[] args) {
        System.out.println("Hello");
    }

    Date currentTime() {
        state ^= 82;
        return new Date();
    }

public static void sayNu(java.lang.String[] args) {
        System.out.println("Hello");
    }

void inspectSlip() {
        state ^= 23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void raiseFault() {
        state ^= 97;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

public static void sayXi(java.lang.String[] args) {
        System.out.println("Hello");
    }

public static void sayOmicron(java.lang.String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 91 with tumbleFast, so one call of each restores state.
     */
    Date nowTime() {
        state ^= 91;
        return new Date();
    }

    Date boundTime() {
        state ^= 49;
        return new Date();
    }

void inspectHold() {
        state ^= 99;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void inspectTick() {
        state ^= 67;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void chainFault() {
        state ^= 3;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    /**
     * Ten passes of an empty body, i from 0 through 9. Only the XOR with 91 changes the object.
     */
    void tumbleFast() {
        state ^= 91;
for (int i = 0; i < 10; i++) {
        }}

    void tumbleSlow() {
        state ^= 55;
for (int i = 0; i < 10; i++) {
        }}

    void tumbleMid() {
        state ^= 13;
for (int i = 0; i < 10; i++) {
        }}

    void tumbleWide() {
        state ^= 58;
for (int i = 0; i < 10; i++) {
        }}

    void tumbleDeep() {
        state ^= 93;
for (int i = 0; i < 10; i++) {
        }}

    /**
     * 97 is also used by inspectJump and raiseFault. Any two of these three together cancel, while
     * all three together leave a net XOR of 97.
     */
    void tumbleTight() {
        state ^= 97;
for (int i = 0; i < 10; i++) {
        }}

}
