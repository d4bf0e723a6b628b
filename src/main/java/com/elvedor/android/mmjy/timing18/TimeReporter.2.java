/*
 * Groups small instance methods that each XOR one private int with a fixed constant and then do
 * one set job. The jobs are: return a new Date for the current moment, read
 * System.currentTimeMillis repeatedly and print which way the clock moved, run a ten-step loop
 * with an empty body, or throw a RuntimeException that wraps a checked Exception. The static
 * methods only print "Hello" and never touch the field. XOR is its own inverse and is
 * order-independent, so the final state depends only on which constants were applied an odd number
 * of times. No call order is required.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeReporter {

    /**
     * Starts at 0 for each new instance, as Java does for int fields. Each method XORs in its own
     * constant, so calling the same method twice restores the earlier value. Methods sharing a
     * constant, such as dateReading and spinSeven with 69, cancel each other out.
     */
    private int state;

    /**
     * Static and tied to no instance. args is never read, so null or an empty array both work, and
     * the only effect is one "Hello" line on standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        // Worked example: on a fresh instance state goes from 0 to 11; a following checkClockThird
        // XORs in 81, giving 11 ^ 81 = 90.
        state ^= 11;
        // Every call builds a separate Date holding the current wall-clock time in milliseconds,
        // so the caller owns it, and successive calls may return equal times.
        return new Date();
    }

    void checkClockThird() {
        // Uses the same constant as spinSixteen, so calling both leaves state unchanged.
        state ^= 81;
        // t is the baseline reading; each test below calls System.currentTimeMillis again, so the
        // two tests compare t against two different later readings.
        long t = System.currentTimeMillis();
        // Holds only if the wall clock was set back between the reads, because currentTimeMillis
        // follows system time rather than a monotonic counter.
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtStart() {
        state ^= 43;
        return new Date();
    }

    /**
     * Never returns normally. The caught checked Exception becomes the cause of the thrown
     * RuntimeException, so callers get an unchecked exception whose getCause() carries the message
     * "Failed", and no throws clause is needed.
     */
    void throwAndWrapA() {
        // The XOR runs before the throw, so state changes even though the call fails.
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNinth() {
        state ^= 12;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapB() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        state ^= 5;
        return new Date();
    }

    Date dateSample() {
        state ^= 27;
        return new Date();
    }

    void checkClockTenth() {
        state ^= 67;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        state ^= 64;
        return new Date();
    }

    Date dateReading() {
        state ^= 69;
        return new Date();
    }

    void throwAndWrapC() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFromBuffer() {
        state ^= 96;
        return new Date();
    }

    Date currentDate() {
        state ^= 92;
        return new Date();
    }

    void spinSeven() {
        // Same constant 69 as dateReading, so the two calls together leave state as it was.
        state ^= 69;
        // i runs from 0 through 9 with an empty body, so the XOR above is this method's only
        // lasting change.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwelve() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSixteen() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints exactly what printGreeting prints; args is ignored, so any array or null is accepted.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEleventh() {
        state ^= 21;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStability() {
        // Shares 34 with throwAndWrapF, which applies the same flip before it throws.
        state ^= 34;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinNineteen() {
        state ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateMark() {
        state ^= 23;
        return new Date();
    }

    void checkClockFifth() {
        state ^= 37;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTwentySix() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithWrappedException() {
        // Shares 87 with checkClockSeventh; the flip happens here even though the method always
        // throws.
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinFifteen() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockOrder() {
        state ^= 41;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeventh() {
        state ^= 87;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        state ^= 80;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another static entry that only prints "Hello" and needs no instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void spinSeventeen() {
        state ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrapD() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapE() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapF() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapG() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        state ^= 47;
        return new Date();
    }

    void checkClockThrid() {
        // Example: from 0 this gives 51; a later checkClockEighth XORs in 84, giving 51 ^ 84 =
        // 103.
        state ^= 51;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEighth() {
        // If a fresh instance calls only this and dateStamp, state ends at 84 ^ 11 = 95, in
        // whichever order the two run.
        state ^= 84;
        long t = System.currentTimeMillis();
        // Same three-way comparison as the other clock checks; only the XOR constant above
        // differs.
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
