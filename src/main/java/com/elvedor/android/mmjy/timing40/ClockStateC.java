/*
 * Stores a private int that every instance method toggles with a fixed XOR constant on entry. The
 * state change happens whether the method returns a Date, prints a clock verdict, finishes an
 * empty loop, or throws. The throwing methods always raise a RuntimeException wrapping a checked
 * Exception, so nothing after them in a caller's block runs. The clock methods take a baseline
 * from System.currentTimeMillis and compare later readings against it. The static printGreeting
 * methods print a fixed line and share no state with instances. No call order is enforced.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockStateC {
    /**
     * Begins at 0 as a Java field default and changes only through XOR with constants from 1 to
     * 98, so it stays within 0 to 127. Repeated constants cancel in pairs. throwWrappedFailureB,
     * checkClockH and checkClockM all use 42. The pairs checkClockD and checkClockF (18),
     * checkClockI and currentDateG (76), and checkClockB and currentDateH (98) each restore the
     * mask when both run.
     */
    private int stateMaskC;

    /**
     * Static, never reads args and never touches stateMaskC, so it can be called without an
     * instance and with null.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Worked example from a fresh instance: this gives 0 ^ 14 = 14. A following checkClockB gives
     * 14 ^ 98 = 108 (0001110 XOR 1100010 = 1101100).
     */
    void checkClockA() {
        stateMaskC ^= 14;
        // Stores only the first reading. The two conditions below each take their own new reading.
        long before = System.currentTimeMillis();
        // The system wall clock may be adjusted backwards, and only that makes a later reading
        // smaller than the baseline.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        stateMaskC ^= 98;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        stateMaskC ^= 60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current millisecond. Each call creates a separate object, so
     * later toggles do not affect a Date already returned.
     */
    Date currentDateA() {
        stateMaskC ^= 35;
        return new Date();
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockD() {
        stateMaskC ^= 18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        stateMaskC ^= 56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle runs before the throw and is not undone, so each failed call still changes the
     * mask. The checked Exception with message Failed is reachable through getCause() on the
     * RuntimeException.
     */
    void throwWrappedFailureA() {
        stateMaskC ^= 90;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateB() {
        stateMaskC ^= 22;
        return new Date();
    }

    Date currentDateC() {
        stateMaskC ^= 48;
        return new Date();
    }

    Date currentDateD() {
        stateMaskC ^= 79;
        return new Date();
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockF() {
        // Uses 18 like checkClockD, so calling the two in either order leaves the mask unchanged.
        stateMaskC ^= 18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureB() {
        stateMaskC ^= 42;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureC() {
        stateMaskC ^= 100;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureD() {
        stateMaskC ^= 31;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateE() {
        stateMaskC ^= 27;
        return new Date();
    }

    Date currentDateF() {
        stateMaskC ^= 91;
        return new Date();
    }

    void checkClockG() {
        stateMaskC ^= 95;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockH() {
        // Its 42 matches throwWrappedFailureB and checkClockM. Running all three leaves a net XOR
        // of 42, while running any two leaves none.
        stateMaskC ^= 42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureE() {
        stateMaskC ^= 77;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureF() {
        stateMaskC ^= 16;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockI() {
        stateMaskC ^= 76;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJ() {
        stateMaskC ^= 26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureG() {
        stateMaskC ^= 7;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateG() {
        stateMaskC ^= 76;
        return new Date();
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureH() {
        stateMaskC ^= 52;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reverses checkClockB: continuing the worked example, 108 ^ 98 = 14, the value after
     * checkClockA alone.
     */
    Date currentDateH() {
        stateMaskC ^= 98;
        return new Date();
    }

    void checkClockK() {
        stateMaskC ^= 69;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockL() {
        stateMaskC ^= 61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockM() {
        // The third method using 42. From a mask of 0, throwWrappedFailureB, checkClockH and this
        // method give 42, 0 and then 42 again.
        stateMaskC ^= 42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopA() {
        stateMaskC ^= 21;
        // The empty loop over a local counter changes nothing, so the XOR by 21 is the method's
        // whole effect.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopB() {
        stateMaskC ^= 20;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopC() {
        stateMaskC ^= 38;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopD() {
        stateMaskC ^= 94;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopE() {
        // The smallest constant here: it flips only the lowest bit, so from 108 it gives 109, and
        // from 109 back to 108.
        stateMaskC ^= 1;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoopF() {
        // The final spin method follows the same pattern: the XOR by 25 is its only effect on
        // state.
        stateMaskC ^= 25;
        for (int i = 0; i < 10; ++i) {
        }
    }

}
