/*
 * A plain class with no Android dependencies, holding one checksum int that every instance method
 * XORs with its own fixed mask before doing its work. That work is one of four kinds: comparing
 * successive System.currentTimeMillis reads and printing which way time went, returning a new
 * Date, throwing a RuntimeException that wraps a checked one, or running an empty ten-step loop.
 * The static greeting methods print "Hello" and touch no state. No method depends on another's
 * result, so they may be called in any order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockProbe6 {
    /**
     * The value after any sequence of calls is the XOR of the masks applied an odd number of
     * times. For example, checkClockSkewTwo (mask 1) then checkClockSkewThree (mask 2) take it
     * from 0 to 1 to 3.
     */
    private int checksum;

    /**
     * testArgument is never read, so any array or null gives the same single line of output.
     */
    public static void printGreeting(String[] testArgument) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        this.checksum ^= 0x44;
        // The baseline is read once, and the two comparisons below each make a new call. A second
        // reading equal to t1 therefore does not guarantee the "stood still" branch, which
        // compares against yet another reading.
        long t1 = System.currentTimeMillis();
        // A reading below the baseline happens only if the system wall clock is set back between
        // calls.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from t1 after the second was not below
            // it. This includes a clock that moved back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] testArgument) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        this.checksum ^= 0x17;
        try {
            // Every throwWrappedFailure variant ends by throwing and never returns normally, so a
            // caller continues only by catching RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so getCause() on the thrown
            // RuntimeException returns it with its message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        this.checksum ^= 0x43;
        // The checksum is XORed first, so its change is in place before the Date, which captures
        // the clock at construction, is returned.
        return new Date();
    }

    void throwWrappedFailureFour() {
        this.checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e4) {
            throw new RuntimeException(e4);
        }
    }

    void throwWrappedFailureThree() {
        this.checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }
    }

    void checkClockSkewTwo() {
        this.checksum ^= 1;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] testArgument) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFive() {
        this.checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e5) {
            throw new RuntimeException(e5);
        }
    }

    public static void printGreetingThree(String[] testArgument) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        this.checksum ^= 0x2f;
        return new Date();
    }

    public static void printGreetingEleven(String[] testArgument) {
        System.out.println("Hello");
    }

    void throwWrappedFailureTwo() {
        this.checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    void throwWrappedFailureSix() {
        this.checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e6) {
            throw new RuntimeException(e6);
        }
    }

    void checkClockSkewThree() {
        this.checksum ^= 2;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSeven() {
        // Mask 0x49 is also used by currentDateFour and spinIdle. Applied three times in total it
        // nets to one application, so calling all three from 0 leaves checksum at 0x49.
        this.checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e7) {
            throw new RuntimeException(e7);
        }
    }

    void checkClockSkewFour() {
        this.checksum ^= 0x64;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureEight() {
        this.checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e8) {
            throw new RuntimeException(e8);
        }
    }

    void throwWrappedFailureNine() {
        this.checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e9) {
            throw new RuntimeException(e9);
        }
    }

    public static void printGreetingSix(String[] testArgument) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] testArgument) {
        System.out.println("Hello");
    }

    void checkClockSkewFive() {
        this.checksum ^= 4;
        long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEight(String[] testArgument) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] testArgument) {
        System.out.println("Hello");
    }

    void checkClockSkewSix() {
        this.checksum ^= 0x5f;
        long t6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTen() {
        this.checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e10) {
            throw new RuntimeException(e10);
        }
    }

    void throwWrappedFailureEleven() {
        this.checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e11) {
            throw new RuntimeException(e11);
        }
    }

    public static void printGreetingTen(String[] testArgument) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        this.checksum ^= 0x1a;
        return new Date();
    }

    void throwWrappedFailureTwelve() {
        this.checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e12) {
            throw new RuntimeException(e12);
        }
    }

    void throwWrappedFailureThirteen() {
        this.checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e13) {
            throw new RuntimeException(e13);
        }
    }

    Date currentDateFour() {
        this.checksum ^= 0x49;
        return new Date();
    }

    public static void printGreetingFour(String[] testArgument) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFourteen() {
        this.checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e14) {
            throw new RuntimeException(e14);
        }
    }

    void throwWrappedFailureFifteen() {
        // Mask 7 flips only the three lowest bits; for example 0x49 becomes 0x4e.
        this.checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e15) {
            throw new RuntimeException(e15);
        }
    }

    void spinIdle() {
        this.checksum ^= 0x49;
        // Ten iterations of an empty body produce no result; the XOR above is the only state
        // change.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        this.checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        this.checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        // The last spin variant: from 0, mask 0x5e sets checksum to 0x5e, and a repeat call clears
        // it.
        this.checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
