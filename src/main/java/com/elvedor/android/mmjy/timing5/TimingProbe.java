/*
 * Gives each instance a set of small probes that first XOR a fixed constant into maskState and
 * then do one action: return a new Date, compare fresh currentTimeMillis readings and print which
 * way time moved, throw a RuntimeException wrapping a checked Exception, or run an empty ten-step
 * loop. The static helpers print Hello and take no part in that state. No probe calls another, so
 * calls may come in any order. After any sequence of calls, maskState equals the XOR of the
 * constants of the methods that ran, so running the same method twice cancels its own toggle.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimingProbe {

    /**
     * Starts at 0 and is changed only by XOR. Example: sampleDateOne gives 0x2a, then
     * sampleDateTwo gives 0x2a ^ 0x51 = 0x7b, and sampleDateOne again gives 0x7b ^ 0x2a = 0x51.
     */
    private int maskState;

    /**
     * Static, so it needs no instance and never touches maskState; ss is not read, so null or an
     * empty array prints the same single Hello line.
     */
    public static void sayHelloAlpha(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The toggle happens before the clock is read; each call allocates a new Date set to the
     * current time to the millisecond.
     */
    Date sampleDateOne() {
        maskState ^= 0x2a;
        return new Date();
    }

    public static void sayHelloBeta(String[] ss) {
        System.out.println("Hello");
    }

    Date sampleDateTwo() {
        maskState ^= 0x51;
        return new Date();
    }

    Date sampleDateThree() {
        maskState ^= 0x5b;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped, so
     * callers get an unchecked RuntimeException whose cause carries the message "Failed", and no
     * throws clause is needed. The 0x30 toggle is already applied when the exception escapes, so a
     * caller that catches it still sees maskState changed.
     */
    void raiseFailureFirst() {
        maskState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFour() {
        maskState ^= 0x40;
        return new Date();
    }

    public static void sayHelloGamma(String[] ss) {
        System.out.println("Hello");
    }

    Date sampleDateFive() {
        maskState ^= 0x18;
        return new Date();
    }

    /**
     * Takes one reading into snapshot, and then each condition calls currentTimeMillis again, so
     * the equality test reads the clock a third time. Example: snapshot 1000, second read 1000
     * (not less), third read 1001 (not equal), so it prints that time is moving forward even
     * though the second read matched.
     */
    void checkClockFirst() {
        maskState ^= 0x1c;
        long snapshot =
            System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so this branch can run
        // if such an adjustment falls between the two reads.
        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSecond() {
        // 0x07 is also the constant of sampleDateNine, so running this method and that one once
        // each leaves maskState as it was.
        maskState ^= 0x07;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateSix() {
        maskState ^= 0x0b;
        return new Date();
    }

    Date sampleDateSeven() {
        maskState ^= 0x09;
        return new Date();
    }

    Date sampleDateEight() {
        maskState ^= 0x4d;
        return new Date();
    }

    public static void sayHelloDelta(String[] ss) {
        System.out.println("Hello");
    }

    Date sampleDateNine() {
        maskState ^= 0x07;
        return new Date();
    }

    public static void sayHelloEpsilon(String[] ss) {
        System.out.println("Hello");
    }

    Date sampleDateTen() {
        maskState ^= 0x37;
        return new Date();
    }

    void raiseFailureSecond() {
        maskState ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThird() {
        maskState ^= 0x02;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth() {
        // Shares 0x32 with checkClockSeventh, so calling each of them once cancels out.
        maskState ^= 0x32;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateEleven() {
        maskState ^= 0x10;
        return new Date();
    }

    void checkClockFifth() {
        // Shares 0x30 with raiseFailureFirst. That method toggles before it throws, so if its
        // exception is caught, the pair still leaves maskState unchanged.
        maskState ^= 0x30;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        maskState ^= 0x5a;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureThird() {
        maskState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTwelve() {
        maskState ^= 0x54;
        return new Date();
    }

    void checkClockSeventh() {
        maskState ^= 0x32;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEighth() {
        maskState ^= 0x45;
        long snapshot =
            System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateThirteen() {
        maskState ^= 0x15;
        return new Date();
    }

    void raiseFailureFourth() {
        maskState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFourteen() {
        maskState ^= 0x06;
        return new Date();
    }

    public static void sayHelloZeta(String[] ss) {
        System.out.println("Hello");
    }

    void raiseFailureFifth() {
        maskState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFifteen() {
        maskState ^= 0x3a;
        return new Date();
    }

    public static void sayHelloEta(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloTheta(String[] ss) {
        System.out.println("Hello");
    }

    Date sampleDateSixteen() {
        maskState ^= 0x03;
        return new Date();
    }

    void idleSpinFirst() {
        // The loop counts i from 0 to 9 with an empty body and touches no field, so the 0x4b
        // toggle is the method's only lasting effect.
        maskState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSecond() {
        maskState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinThird() {
        maskState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }
}
