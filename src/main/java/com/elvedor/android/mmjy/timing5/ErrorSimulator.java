/*
 * Provides current-time Date readers, wall-clock comparisons that print one of three messages,
 * methods that always throw an unchecked exception wrapping a checked one, and empty loops. Every
 * instance method first XORs its own constant into one private int, the only shared state. Several
 * methods use the same constant, so pairs of calls can cancel each other. The static greet methods
 * print a fixed word and share nothing, and no call order is needed anywhere.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ErrorSimulator {
    /**
     * Starts at 0 and only ever changes by XOR, so the final value depends on which constants were
     * applied an odd number of times. For example, fetchDate (17) followed by fetchStamp (22)
     * leaves 17 ^ 22 = 7. Several pairs share a constant and cancel out: fetchStamp and
     * probeClockJitter (22), probeClockRate and probeClockDrift (66), throwRecord and
     * probeClockPhase (52), throwCrash and probeClockOrder (46), and throwSignal and fetchReading
     * (100).
     */
    private int checksum;
    Date fetchDate() {
        checksum ^= 17;
        // Each call allocates a new Date for the current millisecond, so returned instances are
        // never shared between calls.
        return new Date();
    }

    Date fetchStamp() {
        checksum ^= 22;
        return new Date();
    }

    Date fetchMoment() {
        checksum ^= 38;
        return new Date();
    }

    Date fetchInstant() {
        checksum ^= 87;
        return new Date();
    }

    void probeClockFlow() {
        checksum ^= 37;
        // This baseline comes from the system wall clock, which can be set back, so a later read
        // may be smaller. That is why the first branch exists.
        long reference = System.currentTimeMillis();

        // The two conditions each take a fresh reading instead of comparing one stored value
        // twice. Reads made this close together often fall in the same millisecond, giving the
        // middle message.
        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        checksum ^= 8;
        return new Date();
    }

    void probeClockRate() {
        checksum ^= 66;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSignal() {
        checksum ^= 100;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            // The throw is unconditional, so this method never returns normally. The
            // RuntimeException carries the checked exception with message "Failed" as its cause,
            // and the XOR above has already taken effect.
            throw new RuntimeException(e);
        }
    }
    void throwRecord() {
        checksum ^= 52;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        checksum ^= 46;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        checksum ^= 43;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockOrder() {
        checksum ^= 46;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJitter() {
        checksum ^= 22;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSync() {
        checksum ^= 51;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNotice() {
        checksum ^= 67;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClockDelta() {
        checksum ^= 74;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void probeClockStep() {
        checksum ^= 86;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockGap() {
        checksum ^= 95;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date fetchValue() {
        checksum ^= 11;
        return new Date();
    }

    void probeClockDrift() {
        // Uses the same constant as probeClockRate, so one call to each leaves checksum unchanged.
        checksum ^= 66;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockPhase() {
        checksum ^= 52;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSpan() {
        checksum ^= 35;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTrouble() {
        checksum ^= 96;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            // The constant 96 is shared with spinEta, so a call to each cancels.
            throw new RuntimeException(e);
        }
    }

    Date fetchReading() {
        checksum ^= 100;
        return new Date();
    }

    Date fetchSample() {
        checksum ^= 84;
        return new Date();
    }

    void spinAlpha() {
        checksum ^= 44;
        // The loop has an empty body and a local counter, so nothing outlasts the call except the
        // XOR above.
        for (int i = 0; i < 10; i++){}
    }

    void spinBeta() {
        checksum ^= 11;
        for (int i = 0; i < 10; i++){}
    }

    void spinGamma() {
        checksum ^= 49;
        for (int i = 0; i < 10; i++){}
    }

    void spinDelta() {
        checksum ^= 83;
        for (int i = 0; i < 10; i++){}
    }

    void spinTheta() {
        checksum ^= 13;
        for (int i = 0; i < 10; i++){}
    }

    void spinZeta() {
        checksum ^= 88;
        for (int i = 0; i < 10; i++){}
    }

    void spinEta() {
        // Applies the same 96 as throwTrouble. If both run once, checksum returns to its earlier
        // value.
        checksum ^= 96;
        for (int i = 0; i < 10; i++){}
    }

    public static void greetOne(String[] args) {
        // Static, so it has no access to checksum. args is ignored, so null is accepted.
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEight(String[] args) {
        // Behaves like every other greet method. None is named main, so the class cannot be
        // launched through them.
        System.out.println("Hello");
    }

}
