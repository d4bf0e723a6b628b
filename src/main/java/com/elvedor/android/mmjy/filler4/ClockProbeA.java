/*
 * Each instance method here flips bits of a private int by XOR with a fixed constant, then does
 * one small self-contained job. The jobs are comparing successive wall-clock readings and printing
 * which way time moved, building a Date for the current moment, throwing a wrapped exception, or
 * stepping through an empty ten-step loop. The static methods print a fixed greeting to standard
 * output and touch no instance state. No method calls another, so calls can come in any order. The
 * toggled int is the only state they share, and because XOR with the same constant undoes itself,
 * each method's toggle is its own inverse.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbeA {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * The wall clock is read up to three times. The first value is kept in time, the second is
     * used only for the less-than test, and a third fresh reading is taken for the equality test.
     * System.currentTimeMillis follows the system clock rather than a monotonic source, so a clock
     * set backwards between the first two readings can reach the first branch.
     */
    void checkClockDrift1() { state ^= 93;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Readings have only millisecond resolution, so two fast calls often fall in the same
            // millisecond and land here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() { state ^= 67;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() { state ^= 13;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() { state ^= 50;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() { state ^= 80;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The constant 22 is also used by checkClockDrift9, so calling both on one instance leaves
     * state where it began; for example 5 ^ 22 = 19 and 19 ^ 22 = 5.
     */
    void checkClockDrift6() { state ^= 22;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() { state ^= 37;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() { state ^= 9;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() { state ^= 22;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift10() { state ^= 30;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift11() { state ^= 48;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift12() { state ^= 56;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds since the epoch. Each call
     * yields a separate object, so changing one returned Date does not affect later results.
     */
    Date currentDate1() { state ^= 83;
        return new Date();
    }

    Date currentDate2() { state ^= 27;
        return new Date();
    }

    Date currentDate3() { state ^= 49;
        return new Date();
    }

    Date currentDate4() { state ^= 1;
        return new Date();
    }

    /**
     * The toggle runs before the throw, so it takes effect even though the method never returns
     * normally; every call ends with a RuntimeException.
     */
    void rethrowFailure1() { state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure2() { state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure3() { state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure4() { state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure5() { state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure6() { state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 35 is shared with rethrowFailure9, and rethrowFailure8 shares 28 with
     * rethrowFailure11, so when both methods of either pair run, their effects on state cancel
     * out.
     */
    void rethrowFailure7() { state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure8() { state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure9() { state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure10() { state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure11() { state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure12() { state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. The counter is local to the loop, so the XOR on
     * state is the only effect that outlives the call.
     */
    void idleLoop1() { state ^= 94;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop2() { state ^= 44;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop3() { state ^= 14;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop4() { state ^= 81;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop5() { state ^= 65;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop6() { state ^= 52;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop7() { state ^= 40;
        for(int i=0 ; i<10 ; i++) {}
    }

    /**
     * Static, so there is no instance and state cannot change. args is ignored, so any array, or
     * null, gives the same single line of output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
}
