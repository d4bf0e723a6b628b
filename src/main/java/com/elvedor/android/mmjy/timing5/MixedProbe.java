/*
 * Bundles per-instance probes that each XOR their own constant into toggleState and then produce a
 * fresh Date, print the outcome of comparing repeated currentTimeMillis readings, throw a
 * RuntimeException around a checked Exception, or spin through an empty ten-step loop. Static
 * methods print Hello and leave toggleState alone. Nothing enforces a call order. Because XOR is
 * its own inverse, toggleState after any run is the XOR of the constants of the methods called,
 * and methods that share a constant cancel in pairs.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class MixedProbe {

    /**
     * Starts at 0 and changes only by XOR. Example: checkClockTwentySeventh (0x22) then
     * raiseFailureTwentySecond (0x23, caught) gives 0x22 ^ 0x23 = 0x01, because the two constants
     * differ only in the lowest bit.
     */
    private int toggleState;

    /**
     * The toggle runs before the Date is built, and each call returns a new object holding the
     * current millisecond time.
     */
    Date sampleDateTwentyFour() {
        toggleState ^= 0x1f;
        return new Date();
    }

    /**
     * Never returns normally. After the 0x2f toggle, the checked Exception is thrown and caught in
     * the same block and then rethrown as an unchecked RuntimeException. The caller needs no
     * throws clause, and the toggle stays applied even if the exception is caught.
     */
    void raiseFailureFirst() {
        toggleState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped Exception becomes the cause, so its "Failed" message stays reachable
            // through getCause.
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTwentyFive() {
        toggleState ^= 0x5c;
        return new Date();
    }

    /**
     * snapshot holds the first reading, and each test below fetches a new one, so the equality
     * check uses a third reading. Example: readings 2000, 2000, 2001 skip both tests and print the
     * forward message.
     */
    void checkClockEighteenth() {
        toggleState ^= 0x12;
        long snapshot =
            System.currentTimeMillis();

        // currentTimeMillis is tied to the adjustable wall clock, so a backwards reading is
        // possible here.
        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else {
            // Phewwww...
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can run without an instance. ss is ignored, so null and an empty array give
     * identical output.
     */
    public static void sayHelloRho(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloSigma(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockNineteenth() {
        toggleState ^= 0x3a;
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

    public static void sayHelloTau(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockTwentieth() {
        toggleState ^= 0x58;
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

    public static void sayHelloUpsilon(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloPhi(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockTwentyFirst() {
        // Uses 0x1e, as checkClockTwentySixth does, so calling both once leaves toggleState
        // unchanged.
        toggleState ^= 0x1e;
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

    Date sampleDateTwentySix() {
        toggleState ^= 0x3f;
        return new Date();
    }

    void raiseFailureEighteenth() {
        // 0x01 touches only the lowest bit. From 0, one call gives 1 and a second call gives 0,
        // even though each call ends in a thrown RuntimeException.
        toggleState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureNineteenth() {
        // 0x40 is a single bit: from 0 it gives 64, and a second call clears it again.
        toggleState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTwentySeven() {
        toggleState ^= 0x0d;
        return new Date();
    }

    void raiseFailureTwentieth() {
        toggleState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwentySecond() {
        toggleState ^= 0x35;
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

    public static void sayHelloChi(String[] ss) {
        System.out.println("Hello");
    }

    void raiseFailureTwentyFirst() {
        toggleState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwentyThird() {
        // Shares 0x50 with idleSpinTenth, so running both once cancels their effect on
        // toggleState.
        toggleState ^= 0x50;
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

    Date sampleDateTwentyEight() {
        toggleState ^= 0x53;
        return new Date();
    }

    void checkClockTwentyFourth() {
        toggleState ^= 0x5b;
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

    void checkClockTwentyFifth() {
        toggleState ^= 0x4c;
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

    void checkClockTwentySixth() {
        toggleState ^= 0x1e;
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

    void checkClockTwentySeventh() {
        toggleState ^= 0x22;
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

    void raiseFailureTwentySecond() {
        // Differs from checkClockTwentySeventh's 0x22 in bit 0 only, which gives the 0x01 result
        // in the field example.
        toggleState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTwentyNine() {
        toggleState ^= 0x56;
        return new Date();
    }

    void checkClockTwentyEighth() {
        toggleState ^= 0x48;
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

    void idleSpinNinth() {
        // The loop counts from 0 to 9 with an empty body and changes no state, so the 0x11 toggle
        // is the only lasting effect.
        toggleState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinTenth() {
        toggleState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinEleventh() {
        toggleState ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinTwelfth() {
        toggleState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinThirteenth() {
        toggleState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinFourteenth() {
        toggleState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinFifteenth() {
        toggleState ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSixteenth() {
        toggleState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSeventeenth() {
        toggleState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinEighteenth() {
        toggleState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinNineteenth() {
        // Toggles 0x59 before the ten empty iterations, like the other spin probes, so toggleState
        // is the only thing it changes.
        toggleState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
