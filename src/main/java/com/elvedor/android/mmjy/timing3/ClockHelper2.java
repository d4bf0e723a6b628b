/*
 * Each instance method XORs the private int state with a constant and then does one fixed action:
 * a three-way comparison of the system clock with a printed result, a new Date of the current
 * instant, an always-thrown RuntimeException wrapping a checked Exception, or an empty ten-step
 * loop. Some methods named for loops run the clock comparison instead. Static methods only print
 * "Hello". The methods share only state, and no call order is needed.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockHelper2 {
    /**
     * Begins at 0 and changes only through XOR, so each constant applied an even number of times
     * cancels out. Several methods share a constant: throwWrappedOne and throwWrappedThree use 65,
     * and throwWrappedTwo and currentDate use 92.
     */
    private int state;

    void checkTimeSpan() {
        state ^= 5;
        // Two further clock reads follow, one per comparison. For then = 2000, if the first is
        // 2000 and the second 2002, neither the less-than nor the equality test holds, and the
        // forward message prints.
        long then = System.currentTimeMillis();
        // The less-than case needs system time to be set back between reads, since
        // currentTimeMillis tracks wall-clock time.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedOne() {
        // Applied before the throw, so the toggle stays even though control leaves by exception.
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turning the checked Exception into a RuntimeException means callers need not catch
            // or declare it. getCause() on what they receive returns the "Failed" Exception.
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * The parameter is ignored; passing null prints the same line.
     */
    public static void printHello(String args[])  {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String args[])  {
        System.out.println("Hello");
    }

    public static void printHelloThird(String args[])  {
        System.out.println("Hello");
    }

    void throwWrappedTwo() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public static void printHelloFourth(String args[])  {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 92;
        // Returns a new Date per call. Paired with throwWrappedTwo, which also applies 92, it
        // leaves state unchanged overall.
        return new Date();
    }

    void idleLoopOne() {
        // Despite the name, this method runs the three-way clock comparison rather than an empty
        // loop.
        state ^= 18;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThree() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkTimeMarker() {
        state ^= 89;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFour() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    Date newDate() {
        // checkTimeSkew also applies 67, so calling both cancels their effect on state.
        state ^= 67;
        return new Date();
    }

    void throwWrappedNine() {
        // The method always ends in a RuntimeException; no path returns normally.
        state ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkTimeSkew() {
        state ^= 67;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSix() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkTimeStall() {
        state ^= 45;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHold() {
        state ^= 84;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 48;
        return new Date();
    }

    public static void printHelloFifth(String args[])  {
        System.out.println("Hello");
    }

    Date dateNow() {
        // throwWrappedSeven uses the same 3, so a dateNow call followed by throwWrappedSeven
        // leaves state as before, even though the second call throws.
        state ^= 3;
        return new Date();
    }

    void throwWrappedSeven() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkTimeJitter() {
        state ^= 85;
        // Same comparison as checkTimeSpan: each of the two tests samples the clock anew, so the
        // equality test may see a later value than the first.
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRegress() {
        state ^= 75;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDelta() {
        state ^= 7;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        state ^= 58;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        // Starting from 0, this gives state = 34; dateSample's 69 would then make it 34 ^ 69 =
        // 103.
        state ^= 34;
        return new Date();
    }

    Date dateSample() {
        state ^= 69;
        return new Date();
    }

    void checkTimeBias() {
        // idleLoopSix applies the same 32, so the two calls together leave state unchanged.
        state ^= 32;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSixth(String args[])  {
        System.out.println("Hello");
    }

    void idleLoopTwo() {
        // XOR with 1 flips only the lowest bit, so this call changes whether state is odd or even
        // and nothing else.
        state ^= 1;
        // The semicolon is the loop's whole body; i runs from 0 to 10 with no per-step work.
        for (int i = 0; i < 10; i++);
    }

    void idleLoopThree() {
        state ^= 42;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopFour() {
        state ^= 70;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopFifteen() {
        state ^= 26;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopSix() {
        state ^= 32;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopSeven() {
        state ^= 17;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopEight() {
        state ^= 44;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopNine() {
        state ^= 47;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopTen() {
        // 100 flips bits 2, 5 and 6 of state and leaves the rest unchanged.
        state ^= 100;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopEleven() {
        // Like the other idle loops here, the XOR is the only lasting effect.
        state ^= 11;
        for (int i = 0; i < 10; i++);
    }

}
