/*
 * Each object holds one XOR accumulator, and each instance method toggles it by a fixed constant
 * before doing trivial work. That work is one of four kinds: a new Date, a three-way clock
 * comparison printed to standard output, a thrown RuntimeException wrapping a checked Exception,
 * or an empty ten-pass loop. The static greeting methods print "Hello" and have no access to the
 * accumulator. XOR order does not matter, so the accumulator reflects only the set of methods
 * called an odd number of times. A throwing method still applies its XOR first, so a failed call
 * changes state just like a successful one.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ScheduleProbe {
    /**
     * Begins at 0. Every constant is under 128, so the value stays between 0 and 127. For example,
     * getCurrentDate then getCurrentDateTwo gives 17 ^ 57 = 40.
     */
    private int checksum;

    /**
     * A new Date is built per call, holding the time in milliseconds at construction.
     */
    Date getCurrentDate() {
        checksum ^= 17;
        return new java.util.Date();
    }

    /**
     * Static, so it cannot read or change checksum. The args array is never used.
     */
    public static void printGreetingOne(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    /**
     * Never returns normally. Every call raises a RuntimeException whose cause is an Exception
     * with the message "Failed".
     */
    void throwFailure() {
        // Runs before the throw and is not reversed, so catching the exception still leaves
        // checksum toggled by 72.
        checksum ^= 72;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            // Wrapping as unchecked keeps the signature free of a throws clause. Callers that
            // catch it can reach the original exception through getCause().
            throw new java.lang.RuntimeException(e);
        }
    }

    Date getCurrentDateTwo() {
        checksum ^= 57;
        return new java.util.Date();
    }

    void throwFailureTwo() {
        // Uses 68, the same as spinLoopFour, so one call of each cancels out.
        checksum ^= 68;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Reads the clock into before, then makes a separate read for each test. Up to three reads
     * decide which message is printed.
     */
    void checkClockDrift() {
        // Uses 53, matching spinLoopTwo, so running both leaves checksum unchanged.
        checksum ^= 53;
        long before = java.lang.System.currentTimeMillis();
        // currentTimeMillis follows the adjustable system clock, so this branch is reached only
        // when the clock moves back between reads.
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    public static void printGreetingFour(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    void throwFailureThree() {
        checksum ^= 11;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwFailureFour() {
        // Shares 14 with checkClockDriftTwo, so the pair cancels even though this method throws.
        checksum ^= 14;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printGreetingThree(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    void checkClockDriftTwo() {
        checksum ^= 14;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    Date getCurrentDateThree() {
        checksum ^= 6;
        return new java.util.Date();
    }

    void checkClockDriftThree() {
        checksum ^= 28;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void checkClockDriftFour() {
        // Shares 11 with throwFailureThree, so one call of each restores the prior value.
        checksum ^= 11;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void checkClockDriftFive() {
        checksum ^= 27;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    public static void printGreetingEight(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    Date getCurrentDateFour() {
        checksum ^= 19;
        return new java.util.Date();
    }

    /**
     * Toggles by 3, while checkClockDriftNine2 toggles by 83. Calling both gives 3 ^ 83 = 80
     * relative to the starting value.
     */
    void checkClockDriftNine() {
        checksum ^= 3;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    public static void printGreetingFive(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    public static void printGreetingSix(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    Date getCurrentDateFive() {
        // Toggling by 62 twice returns checksum to its previous value, like every XOR step here.
        checksum ^= 62;
        return new java.util.Date();
    }

    void checkClockDriftSeven() {
        checksum ^= 7;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void throwFailureFive() {
        checksum ^= 18;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printGreetingSeven(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    void checkClockDriftEight() {
        checksum ^= 90;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void throwFailureSix() {
        checksum ^= 78;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void checkClockDriftNine2() {
        checksum ^= 83;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void checkClockDriftTen() {
        checksum ^= 96;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void checkClockDriftEleven() {
        checksum ^= 75;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void checkClockDriftTwelve() {
        checksum ^= 93;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    public static void printGreetingNine(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    void throwFailureSeven() {
        // The XOR happens before the throw, so a caller that catches the exception still sees
        // checksum changed by 35.
        checksum ^= 35;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void checkClockDriftThirteen() {
        checksum ^= 65;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    /**
     * Returns a separate mutable Date, so changes by one caller never reach another.
     */
    Date getCurrentDateSix() {
        checksum ^= 54;
        return new java.util.Date();
    }

    /**
     * The loop runs exactly ten times with an empty body and a local counter. Only the XOR
     * outlasts the call.
     */
    void spinLoop() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        // Uses 53, the same as checkClockDrift, so the two cancel.
        checksum ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        checksum ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        // Uses 68, the same as throwFailureTwo.
        checksum ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        checksum ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        // Toggling by 32 flips a single bit of checksum, and a second call flips it back.
        checksum ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }
}
