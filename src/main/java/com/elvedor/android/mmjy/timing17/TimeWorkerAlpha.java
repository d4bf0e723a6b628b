/*
 * Groups small methods that each do one fixed thing: print a greeting, compare clock readings,
 * build a Date, throw, or run an empty loop. Every instance method first XORs its own constant
 * into the private state field. The field therefore records which methods ran an odd number of
 * times, not how often. Nothing here returns state or passes data between methods, so calls need
 * no set order. A raise method always ends by throwing, but the state change it made first stays
 * in place.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeWorkerAlpha {

    /**
     * Starts at 0 and changes only by XOR with constants below 128, so it always stays in 0..127.
     * XOR undoes itself: from 0, getTimestampFirst (48) then getTimestampSecond (95) gives 111,
     * and getTimestampNinth (also 95) brings it back to 48.
     */
    private int state;

    /**
     * Static, so it cannot touch state; args is never read and may be null. Every greet method
     * here prints the same line.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFirst() {
        // The flip comes before any clock read, so it happens whichever message is printed.
        state ^= 16;
        long start = System.currentTimeMillis();
        // Taken only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFirst() {
        state ^= 80;
        // The checked Exception is caught at once and rethrown wrapped, so the method needs no
        // throws clause yet always fails; callers get a RuntimeException whose cause carries the
        // message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseSecond() {
        // Same throw as raiseFirst; the XOR with 61 has already been applied when the exception
        // leaves.
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseThird() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampFirst() {
        // Returns a new Date for the moment of the call, taken after the flip; each call gives a
        // distinct object.
        state ^= 48;
        return new Date();
    }

    void raiseFourth() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void raiseFifth() {
        // raiseFifth and raiseSixth both XOR 24, so calling each once leaves state as it was, even
        // though both throw.
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getTimestampSecond() {
        state ^= 95;
        return new Date();
    }

    void checkClockSecond() {
        state ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSixth() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampThird() {
        state ^= 86;
        return new Date();
    }

    Date getTimestampFourth() {
        state ^= 53;
        return new Date();
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    void raiseSeventh() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseEighth() {
        // raiseEighth and raiseThirteenth both use 49 and cancel as a pair; raiseThird and
        // raiseNinth do the same with 19.
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampFifth() {
        state ^= 61;
        return new Date();
    }

    void checkClockThird() {
        state ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampSixth() {
        state ^= 36;
        return new Date();
    }

    void raiseNinth() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseTenth() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockFourth() {
        state ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseEleventh() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getTimestampSeventh() {
        state ^= 40;
        return new Date();
    }

    void raiseTwelfth() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getTimestampEighth() {
        state ^= 19;
        return new Date();
    }

    void raiseThirteenth() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getTimestampNinth() {
        state ^= 95;
        return new Date();
    }

    void spinFirst() {
        state ^= 59;
        // The loop counts spinner from 0 to 9 with an empty body and changes nothing outside
        // itself; only the XOR before it has an effect.
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinSecond() {
        state ^= 96;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinThird() {
        state ^= 73;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinFourth() {
        state ^= 33;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinFifth() {
        state ^= 82;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinSixth() {
        // spinSixth and getTimestampSeventh both XOR 40, so one call of each leaves state
        // unchanged.
        state ^= 40;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinSeventh() {
        state ^= 76;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }
}
