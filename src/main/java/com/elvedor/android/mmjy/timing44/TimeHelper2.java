/*
 * Collects small clock and date helpers with no Android dependency: instance methods compare
 * successive wall-clock reads, return fresh Date objects, throw a wrapped exception or run an
 * empty loop, while static methods print a greeting. No method calls another, so any order of
 * calls is allowed. The instance methods share only mask, each XORing it with its own constant;
 * the static methods never touch it.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

/**
 * Declares no constructor, so every instance starts with mask at 0 from the implicit one.
 */
public class TimeHelper2 {
    // Flipped by each method; its value is never read.
    private int mask;

    void raiseFailureA() {
        // The toggle runs before the throw below, so mask keeps the change even though
        // raiseFailureA never returns normally.
        mask ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception in a RuntimeException so the method compiles without a
            // throws clause; a caller catching RuntimeException finds the "Failed" Exception via
            // getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares now with two later reads of currentTimeMillis; because the system wall clock can be
     * set back, "Time travelling" is reachable, and equality is common when both reads share a
     * millisecond.
     */
    void compareClockA() {
        mask ^= 27;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is never read, so null prints the same "Hello"
     * as any array.
     */
    public static void greetUserA(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureB() {
        mask ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUserB(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserC(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserD(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserK(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureC() {
        mask ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockB() {
        // Uses the same constant as compareClockA, so calling both in either order leaves mask
        // unchanged: 0 → 27 → 0.
        mask ^= 27;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureD() {
        mask ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUserF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current moment; callers own it and may modify it
     * without touching other results.
     */
    Date fetchDateA() {
        mask ^= 69;
        return new Date();
    }

    Date fetchDateB() {
        mask ^= 16;
        return new Date();
    }

    public static void greetUserG(String[] args) {
        System.out.println("Hello");
    }

    void compareClockC() {
        mask ^= 12;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateC() {
        mask ^= 20;
        return new Date();
    }

    public static void greetUserH(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateD() {
        mask ^= 35;
        return new Date();
    }

    void compareClockD() {
        mask ^= 46;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateE() {
        // Also XORs by 27, so after compareClockA, compareClockB and this method in turn, mask is
        // 0 ^ 27 ^ 27 ^ 27 = 27.
        mask ^= 27;
        return new Date();
    }

    void raiseFailureE() {
        mask ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUserI(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserJ(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateF() {
        mask ^= 46;
        return new Date();
    }

    Date fetchDateG() {
        mask ^= 3;
        return new Date();
    }

    void compareClockE() {
        mask ^= 60;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureF() {
        mask ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; the only lasting change is the mask toggle.
     */
    void idleLoopA() {
        mask ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopB() {
        mask ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopC() {
        mask ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopD() {
        mask ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopE() {
        mask ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopF() {
        mask ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopG() {
        mask ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopH() {
        // idleLoopH and idleLoopL both use 31, so running the pair restores mask to its prior
        // value.
        mask ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopI() {
        mask ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopJ() {
        // Shares 91 with raiseFailureF; since that method toggles before throwing, calling both
        // still cancels out: 0 → 91 → 0.
        mask ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopK() {
        mask ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopL() {
        mask ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
