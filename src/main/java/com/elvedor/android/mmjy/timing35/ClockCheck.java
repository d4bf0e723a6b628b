/*
 * Instance methods here each flip bits of one private int with a fixed XOR constant, then do one
 * small action. The action is one of four: compare two readings of the wall clock and print which
 * way time moved, return a Date for the current instant, throw a RuntimeException wrapping a
 * checked Exception, or run an empty ten-step loop. The static methods print "Hello" and touch no
 * state. XOR is commutative and self-inverse, so the field's final value depends only on which
 * methods ran an odd number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockCheck {
    /**
     * Starts at 0 as the Java int default and changes only through XOR with constants no larger
     * than 100, which fit in the low seven bits. The value therefore always stays within 0 to 127.
     * Example: compareClockOne then sampleDateOne gives 0 ^ 7 = 7, then 7 ^ 50 = 53.
     */
    private int mixValue;

    /**
     * Static, so it reads no instance state and ignores args; every printGreeting method prints
     * the same single line.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every compareClock method repeats this routine with its own constant. Calling the same one
     * twice restores mixValue, since x ^ 7 ^ 7 = x.
     */
    void compareClockOne() {
        this.mixValue ^= 7;
        // System.currentTimeMillis reads the wall clock in milliseconds, which can step backward
        // if the system time is reset, so the first branch below is reachable.
        long timeOne = System.currentTimeMillis();

        // Each condition reads the clock afresh, so the two tests compare timeOne against two
        // different readings. Example: timeOne = 1000, this read returns 1000 (not less), the next
        // returns 1001 (not equal), so the else branch prints. Both reads landing in the same
        // millisecond take the "stood still" path.
        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, holding the current time to the millisecond. The XOR runs
     * first, so mixValue changes even if the caller discards the result.
     */
    Date sampleDateOne() {
        this.mixValue ^= 50;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught in the same block, then
     * rethrown wrapped, so callers need no throws clause. They see a RuntimeException whose
     * getCause() is the Exception with message "Failed", and the XOR above has already applied.
     */
    void throwWrappedErrorOne() {
        this.mixValue ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTwo() {
        this.mixValue ^= 95;
        return new Date();
    }

    void throwWrappedErrorTwo() {
        this.mixValue ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTwo() {
        this.mixValue ^= 81;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    Date sampleDateThree() {
        this.mixValue ^= 78;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void compareClockThree() {
        this.mixValue ^= 29;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    Date sampleDateFour() {
        this.mixValue ^= 24;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorThree() {
        this.mixValue ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFive() {
        this.mixValue ^= 53;
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFive() {
        this.mixValue ^= 9;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateSix() {
        this.mixValue ^= 5;
        return new Date();
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateSeven() {
        this.mixValue ^= 92;
        return new Date();
    }

    void compareClockFour() {
        this.mixValue ^= 68;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void compareClockSix() {
        this.mixValue ^= 39;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    Date sampleDateEight() {
        this.mixValue ^= 67;
        return new Date();
    }

    Date sampleDateNine() {
        // 9 is also compareClockFive's constant, so calling both leaves mixValue unchanged: 53 ^ 9
        // ^ 9 = 53.
        this.mixValue ^= 9;
        return new Date();
    }

    Date sampleDateTen() {
        this.mixValue ^= 89;
        return new Date();
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorFour() {
        this.mixValue ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSeven() {
        this.mixValue ^= 44;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorFive() {
        this.mixValue ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockEight() {
        this.mixValue ^= 35;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void compareClockNine() {
        // Shares 77 with throwWrappedErrorFive; the two cancel, provided that call is caught so
        // execution continues.
        this.mixValue ^= 77;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    /**
     * Each spin method flips mixValue, then runs an empty loop body for i = 0 through 9 with no
     * observable effect.
     */
    void spinOne() {
        this.mixValue ^= 37;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinTwo() {
        this.mixValue ^= 4;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinThree() {
        this.mixValue ^= 100;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinFour() {
        this.mixValue ^= 90;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinFive() {
        this.mixValue ^= 57;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinSix() {
        // 68 matches compareClockFour, and spinSeven's 90 matches spinFour, so each pair cancels
        // when both run.
        this.mixValue ^= 68;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinSeven() {
        this.mixValue ^= 90;

        for (int i = 0; i < 10; i += 1) {
        }
    }
}
