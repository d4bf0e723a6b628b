/*
 * Same pattern as its sibling probe classes, on its own field: each instance method XORs a
 * constant into mixState, then returns a new Date, prints the outcome of a clock comparison,
 * throws a wrapped exception or runs an empty loop. Static greeting methods print a fixed line and
 * leave the field alone. Methods are independent of each other, and only which of them ran, not
 * their order, decides the field's value. Several methods share constants, so their effects on the
 * field cancel in pairs.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbeTwo3 {

    /**
     * Begins at 0; because XOR is its own inverse, the pairs sharing a constant here
     * (throwWrappedFailure6 and 7 with 21, getTimestamp12 and spinDelay16 with 9, spinDelay10 and
     * 18 with 86) undo each other when both run.
     */
    private int mixState;

    /**
     * The args parameter is ignored, so any array, including null, prints the same Hello.
     */
    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date stamped at the moment of construction, after flipping the field with
     * 49.
     */
    Date getTimestamp11() {
        mixState ^= 49;
        return new Date();
    }

    /**
     * From 0 this leaves 7, and a following checkClockDrift13 gives 7 ^ 42 = 45, since binary
     * 000111 ^ 101010 = 101101.
     */
    void checkClockDrift12() {
        mixState ^= 7;
        // This sample is the only one kept; the two tests below each read the clock again.
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            // Printed only if the wall clock was set back between the two reads, since
            // currentTimeMillis follows the system time.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            // Also reached when the first test saw an equal value but the clock ticked before the
            // second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift13() {
        mixState ^= 42;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws after the XOR with 58, so a caller must catch RuntimeException to keep going.
     */
    void throwWrappedFailure4() {
        mixState ^= 58;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The original checked Exception, message Failed, travels as the cause, so getCause()
            // returns it.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure5() {
        mixState ^= 97;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift14() {
        mixState ^= 52;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift15() {
        // Uses 97 like throwWrappedFailure5, so calling both restores the previous value.
        mixState ^= 97;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift16() {
        mixState ^= 75;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp12() {
        mixState ^= 9;
        return new Date();
    }

    void throwWrappedFailure6() {
        mixState ^= 21;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift17() {
        mixState ^= 47;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same 21 as throwWrappedFailure6; since both throw, running them back to back needs
     * a catch around each, and the field then returns to its prior value.
     */
    void throwWrappedFailure7() {
        mixState ^= 21;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift18() {
        mixState ^= 91;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift19() {
        mixState ^= 27;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure8() {
        mixState ^= 54;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 75 matches checkClockDrift16, so the two cancel when both run.
     */
    Date getTimestamp13() {
        mixState ^= 75;
        return new Date();
    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure9() {
        mixState ^= 52;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting14(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting15(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp14() {
        mixState ^= 79;
        return new Date();
    }

    public static void printGreeting16(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift20() {
        mixState ^= 83;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting17(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with i from 0 to 9; the XOR with 79 is the only lasting change and
     * cancels against getTimestamp14.
     */
    void spinDelay9() {
        mixState ^= 79;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay10() {
        mixState ^= 86;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay11() {
        mixState ^= 78;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay12() {
        mixState ^= 62;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay13() {
        mixState ^= 81;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay14() {
        mixState ^= 18;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay15() {
        mixState ^= 37;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay16() {
        mixState ^= 9;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay17() {
        mixState ^= 12;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay18() {
        mixState ^= 86;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay19() {
        mixState ^= 57;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay20() {
        mixState ^= 93;

        // The loop body is empty, so the method's only effect on the object is the XOR with 93
        // above.
        for (int i = 0; i < 10; ++i) {
        }
    }
}
