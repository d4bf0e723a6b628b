/*
 * Each instance owns a private state that every instance method XORs with a fixed mask before its
 * action. The actions are a three-way wall-clock comparison with printed output, a ten-step empty
 * loop, returning a fresh Date, or throwing a RuntimeException that wraps a checked one. The
 * static greeting methods ignore their argument and never touch state. The methods do not depend
 * on each other, and XOR commutes, so the same set of calls gives the same final state in any
 * order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

/**
 * Sample methods that toggle a state value and perform simple clock,
 * date, loop and wrapped-exception checks.
 */
public class SampleChecker {
    /**
     * Zero at construction. For example, spinLoopB and spinLoopI both XOR with 0x5, so 0 becomes
     * 0x5 and then returns to 0, while spinLoopA followed by currentDateB gives 0x4a ^ 0x2e =
     * 0x64.
     */
    private int state;

    /**
     * The first reading is the baseline, and each test calls System.currentTimeMillis again. A
     * clock step backwards between calls selects the first branch, and a third call in the same
     * millisecond selects the second.
     */
    void checkClockSteadyA() {
        state ^= 0x4c;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            // Catches every remaining case, including a third reading below val1 after a second
            // reading that was not below it.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyB() {
        state ^= 0x30;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyC() {
        state ^= 0x9;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyD() {
        state ^= 0x3e;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyF() {
        state ^= 0x25;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteadyG() {
        state ^= 0x62;
        long val1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < val1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * i counts from 0 to 9 with no loop body, so only the XOR persists after the call.
     */
    void spinLoopA() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopB() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopC() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopD() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopE() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopF() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopG() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopH() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopI() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopJ() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Returns a newly allocated Date, never null, set to the current time at construction.
     */
    Date currentDate() {
        state ^= 0x27;
        return new Date();
    }

    Date currentDateB() {
        state ^= 0x2e;
        return new Date();
    }

    Date currentDateC() {
        state ^= 0x3a;
        return new Date();
    }

    Date currentDateF() {
        state ^= 0x1c;
        return new Date();
    }

    Date currentDateG() {
        state ^= 0x5d;
        return new Date();
    }

    Date currentDateH() {
        state ^= 0x38;
        return new Date();
    }

    Date currentDateI() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * greeting is never read, so a null array is accepted; the only effect is one Hello line on
     * standard output.
     */
    static public void printHello(String[] greeting) {
        System.out.println("Hello");
    }

    static public void printHelloF(String[] greeting) {
        System.out.println("Hello");
    }

    static public void printHelloE(String[] greeting) {
        System.out.println("Hello");
    }

    static public void printHelloB(String[] greeting) {
        System.out.println("Hello");
    }

    static public void printHelloD(String[] greeting) {
        System.out.println("Hello");
    }

    static public void printHelloC(String[] greeting) {
        System.out.println("Hello");
    }

    static public void printHelloG(String[] greeting) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The local catch turns the checked Exception into an unchecked
     * RuntimeException that carries it as the cause, and the XOR on state has already taken
     * effect.
     */
    void throwWrappedF() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedD() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedB() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJ() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedA() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedH() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedC() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses mask 0x1a, the same as spinLoopE, so one call to each leaves state unchanged even
     * though this call throws.
     */
    void throwWrappedI() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedG() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedE() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the thrown exception returns the Exception with message Failed; the
            // wrapper's own message is that exception's toString text.
            throw new RuntimeException(e);
        }
    }
}
