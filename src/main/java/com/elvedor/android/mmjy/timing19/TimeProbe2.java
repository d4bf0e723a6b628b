/*
 * Groups small instance probes that each first flip bits of the private int state with XOR, then
 * read the wall clock, build a Date, throw a wrapped exception or run an empty ten-step loop,
 * alongside static methods that print Hello. The probes share only state, and each XORs in its own
 * constant. Because XOR is commutative and its own inverse, calls may come in any order, and two
 * calls of the same probe leave state as it was. No method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeProbe2 {
    void checkClockMonotonic() {
        // XOR with 22 flips bits 1, 2 and 4, so from state 0 one call gives 22 and a second call
        // brings it back to 0.
        state ^= 22;
        // The base reading is taken once, but each comparison below calls currentTimeMillis again,
        // so the three readings come from different moments.
        long after = System.currentTimeMillis();
        // Example: after is 1000. If this re-read is 1000, the test fails. If the next re-read is
        // 1001, the equal test fails too, so the forward message prints even though the two
        // re-reads differ from each other.
        if(System.currentTimeMillis() < after) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == after) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither re-read is below or equal to the base, which is the usual
            // case once the millisecond has ticked over.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure() {
        // The toggle runs before the throw, so state keeps the change even though the method never
        // returns normally.
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method
            // throw without a throws clause, and callers can reach the original "Failed" exception
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of state. args is never read, so a null or empty array prints the
     * same Hello.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    Date dateOne() {
        // Each call returns a new Date holding the moment of the call, after state has been
        // toggled by 59.
        state ^= 59;
        return new Date();
    }

    void checkClockSkew() {
        // 55 is also used by checkClockTicks and dateEight, so from state 0, calling this and then
        // either of those leaves state at 0 again.
        state ^= 55;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    Date dateTwo() {
        state ^= 11;
        return new Date();
    }

    void raiseWrappedError() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        state ^= 15;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateThree() {
        state ^= 79;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 33;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFault() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTicks() {
        state ^= 55;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    Date dateFour() {
        // 83 matches raiseWrappedFailure, so one call of each, in either order, returns state to
        // its starting value even though that method ends by throwing.
        state ^= 83;
        return new Date();
    }

    void raiseWrappedProblem() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFive() {
        state ^= 39;
        return new Date();
    }

    Date dateSix() {
        state ^= 92;
        return new Date();
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    Date dateSeven() {
        state ^= 29;
        return new Date();
    }

    Date dateEight() {
        state ^= 55;
        return new Date();
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    Date dateNine() {
        state ^= 46;
        return new Date();
    }

    void checkClockWarp() {
        state ^= 38;
        long before = System.currentTimeMillis();
        // Same three-reading comparison as the other clock checks; only the constant 38 differs,
        // and the printed message depends solely on the clock.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTen() {
        state ^= 13;
        return new Date();
    }

    void checkClockStall() {
        state ^= 61;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedIssue() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        state ^= 90;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    Date dateEleven() {
        state ^= 5;
        return new Date();
    }

    void raiseWrappedBreak() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shared by every instance probe in the class and starts at 0 as an int field default. It
     * holds the XOR of all constants applied so far, so its value depends only on which probes ran
     * an odd number of times.
     */
    private int state;

    void idleSpinOne() {
        state ^= 18;
        // The loop body is empty, so i counts 0 through 9 and the method's only lasting effect is
        // the XOR above.
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinTwo() {
        state ^= 16;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinThree() {
        state ^= 17;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinFour() {
        state ^= 27;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinFive() {
        state ^= 92;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinSix() {
        state ^= 9;
        // 9 sets bits 0 and 3. Like every toggle here, its effect on state is the same whatever
        // other probes ran before or after it.
        for(int i = 0; i < 10; ++i)
             ;
    }
}
