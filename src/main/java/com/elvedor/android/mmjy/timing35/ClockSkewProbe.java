/*
 * Holds instance methods that first XOR a private int with a fixed constant and then do one small
 * action. The action is one of four: read the wall clock twice and print whether time went back,
 * stood still or advanced; return a fresh Date; throw a RuntimeException wrapping a checked
 * "Failed" Exception; or spin through an empty ten-step loop. The static printSalutation methods
 * only print "Hello" and share no state. Several methods use the same constant, so their effects
 * on the field cancel in pairs, whatever the order in which they run.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Starts at 0 and changes only by XOR with constants no larger than 94, so it stays within 0
     * to 127. Example: probeClockOne then sampleDateOne gives 0 ^ 38 = 38, then 38 ^ 33 = 7.
     */
    private int mixValue;

    /**
     * All probeClock methods repeat this routine; only the XOR constant differs.
     */
    void probeClockOne() {
        this.mixValue ^= 38;
        // This is the single saved reading; the conditions below each take a new one rather than
        // comparing against a shared second value.
        long timeOne = System.currentTimeMillis();

        // Example: timeOne = 2000 and the system clock is set back, so this read returns 1999 and
        // "Time travelling" prints. If instead it returns 2000 and the next read returns 2001,
        // neither test holds and the last branch prints.
        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date per call at millisecond precision, after flipping mixValue.
     */
    Date sampleDateOne() {
        this.mixValue ^= 33;
        return new Date();
    }

    /**
     * 17 is also throwWrappedErrorOne's constant, so running both restores the prior value: 7 ^ 17
     * ^ 17 = 7.
     */
    void probeClockTwo() {
        this.mixValue ^= 17;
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
     * Always ends by throwing. The local catch converts the checked Exception into an unchecked
     * one, keeping it as the cause. The XOR runs before the throw, so the field changes even
     * though the caller gets an exception.
     */
    void throwWrappedErrorOne() {
        this.mixValue ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockThree() {
        this.mixValue ^= 60;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void probeClockFour() {
        this.mixValue ^= 63;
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
     * Static and independent of mixValue; args is never read.
     */
    public static void printSalutationOne(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorTwo() {
        this.mixValue ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutationTwo(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateTwo() {
        this.mixValue ^= 22;
        return new Date();
    }

    void probeClockFive() {
        this.mixValue ^= 27;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorThree() {
        this.mixValue ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSix() {
        this.mixValue ^= 40;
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
     * Constant 4 toggles only bit 2: 7 ^ 4 = 3, and a second call gives 3 ^ 4 = 7.
     */
    void probeClockSeven() {
        this.mixValue ^= 4;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void probeClockEight() {
        this.mixValue ^= 53;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void probeClockNine() {
        this.mixValue ^= 46;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    public static void printSalutationThree(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateThree() {
        this.mixValue ^= 9;
        return new Date();
    }

    public static void printSalutationFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutationFive(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateFour() {
        this.mixValue ^= 13;
        return new Date();
    }

    void probeClockTen() {
        this.mixValue ^= 94;
        long timeOne = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out .println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorFour() {
        this.mixValue ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFive() {
        this.mixValue ^= 63;
        return new Date();
    }

    void throwWrappedErrorFive() {
        this.mixValue ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorSix() {
        this.mixValue ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorSeven() {
        this.mixValue ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 35 also appears in throwWrappedErrorNine and spinOne. Any odd number of these calls applies
     * 35 once, any even number applies nothing: 35 ^ 35 ^ 35 = 35.
     */
    void throwWrappedErrorEight() {
        this.mixValue ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutationSix(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateSix() {
        this.mixValue ^= 37;
        return new Date();
    }

    void throwWrappedErrorNine() {
        this.mixValue ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each spin method flips mixValue, then loops i from 0 to 9 with an empty body; the loop
     * leaves no result.
     */
    void spinOne() {
        this.mixValue ^= 35;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinTwo() {
        this.mixValue ^= 56;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinThree() {
        this.mixValue ^= 37;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * 40 matches probeClockSix, so the two cancel.
     */
    void spinFour() {
        this.mixValue ^= 40;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinFive() {
        this.mixValue ^= 69;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinSix() {
        this.mixValue ^= 47;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spinSeven() {
        this.mixValue ^= 12;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Shares 69 with spinFive; calling both is the same as calling neither.
     */
    void spinEight() {
        this.mixValue ^= 69;

        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * 27 is also probeClockFive's constant, so those two cancel as well.
     */
    void spinNine() {
        this.mixValue ^= 27;

        for (int i = 0; i < 10; i += 1) {
        }
    }
}
