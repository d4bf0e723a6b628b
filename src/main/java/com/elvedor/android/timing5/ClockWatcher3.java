/*
 * Keeps one private int that each instance method updates by XOR with a hex or decimal constant
 * before its action: a clock comparison with a printed result, a ten-step empty loop, a thrown
 * RuntimeException, or a fresh Date. Any mix of calls is allowed, and the final value is the XOR
 * of the constants of methods called an odd number of times, whatever the order. Several methods
 * share a constant, so their effects cancel in pairs. The static greet methods only print.
 */
package com.elvedor.android.timing5;

import java.util.Date;

/**
 * Ways to check a clock
 */
public class ClockWatcher3 {

    /**
     * Hex and decimal constants combine the same way: 0x14 is 20, so checkClockOne followed by
     * raiseFailureThree (constant 20) returns the field to 0.
     */
    private int checksum;

    void checkClockOne() {
        checksum ^= 0x14;
        // Up to three readings are taken: t, one for the less-than test, and, if that fails,
        // another for the equality test. The printed message therefore reflects separate readings,
        // not one measured interval.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTwo() {
        // 0x1 flips only the lowest bit; raiseFailureTwo also uses 1, so calling both cancels.
        checksum ^= 0x1;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockThree() {
        checksum ^= 0x4e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFour() {
        checksum ^= 0x20;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFive() {
        checksum ^= 0xc;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSix() {
        checksum ^= 0x3f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSeven() {
        checksum ^= 0x2e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockEight() {
        checksum ^= 0x54;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockNine() {
        // Same constant 0x2e as checkClockSeven, so calling both leaves the field unchanged.
        checksum ^= 0x2e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTen() {
        checksum ^= 0x2;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinOne() {
        checksum ^= 0x3e;
        // Runs i from 0 to 9 and stops; nothing inside reads or writes state, so only the XOR
        // above persists.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwo() {
        checksum ^= 0x9;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThree() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFour() {
        checksum ^= 0x5;
        for (int i = 0; i < 10; i++) { }
    }


    void raiseFailureOne() {
        checksum ^= 41;
        try {
            // The throw is caught by the handler just below, so what escapes is a RuntimeException
            // whose getCause() is an Exception with the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwo() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThree() {
        checksum ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFour() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFive() {
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSix() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSeven() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEight() {
        checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureNine() {
        // Callers that want to continue must catch RuntimeException; the XOR made just above stays
        // in place either way.
        checksum ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTen() {
        checksum ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEleven() {
        checksum ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwelve() {
        checksum ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThirteen() {
        checksum ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFirst() {
        checksum ^= 41;
        // The returned Date is mutable and not stored by this class, so a caller may change it
        // without affecting later samples.
        return new Date();
    }

    Date sampleDateSecond() {
        checksum ^= 63;
        return new Date();
    }

    Date sampleDateThird() {
        // Shares 14 with sampleDateFifth, and sampleDateFirst shares 41 with sampleDateSixth and
        // raiseFailureOne. Any such pair of calls leaves the field unchanged.
        checksum ^= 14;
        return new Date();
    }

    Date sampleDateFourth() {
        checksum ^= 23;
        return new Date();
    }

    Date sampleDateFifth() {
        checksum ^= 14;
        return new Date();
    }

    Date sampleDateSixth() {
        checksum ^= 41;
        return new Date();
    }

    Date sampleDateSeventh() {
        checksum ^= 52;
        return new Date();
    }

    Date sampleDateEighth() {
        checksum ^= 89;
        return new Date();
    }

    static public void greetFirst(String args[]) {
        // Output goes to System.out regardless of args, and a call never changes any instance's
        // checksum.
        System.out.println("Hello");
    }

    static public void greetSecond(String args[]) {
        System.out.println("Hello");
    }

    static public void greetThird(String args[]) {
        System.out.println("Hello");
    }

    static public void greetFourth(String args[]) {
        System.out.println("Hello");
    }

    static public void greetFifth(String args[]) {
        // Like the other greet methods, writes "Hello" followed by the platform line separator.
        System.out.println("Hello");
    }
}
