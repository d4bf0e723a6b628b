/*
 * Bundles instance methods that first fold a constant into the private int mixState by XOR and
 * then check whether the wall clock moved between reads, return a Date for the current instant,
 * raise a RuntimeException wrapping a checked Exception, or count through an empty ten-step loop.
 * Static printGreeting helpers only print Hello. Every instance method writes mixState, but none
 * reads it to make a decision, so no call order is required. The field belongs to each instance,
 * so two ClockWatcher objects build up their XORs separately.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockWatcher {

    /**
     * mixState changes even if the caller discards the returned Date. From 0 this call leaves
     * 0x0c, and currentDate2 after it gives 0x0c ^ 0x27 = 0x2b.
     */
    Date currentDate1() {
        mixState ^= 0x0c;
        Date tstamp = new Date();
        return tstamp;
    }

    Date currentDate2() {
        mixState ^= 0x27;
        Date tstamp = new Date();
        return tstamp;
    }

    /**
     * The params array is accepted and ignored, so passing null does not fail here; the method
     * needs no instance and does not alter mixState.
     */
    public static void printGreeting1(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the try always throws, the catch always rethrows, and the XOR with
     * 0x08 is the only lasting effect before control leaves.
     */
    void throwWrappedFailure1() {
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    void throwWrappedFailure2() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    /**
     * The messages reflect two different later reads compared with stime, not a single difference.
     * If the clock is stepped backward after stime is taken, the first test can print the
     * time-travel message.
     */
    void checkClockDirection1() {
        mixState ^= 0x03;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public static void printGreeting5(String[] params) {
        System.out.println("Hello");
    }


    Date currentDate3() {
        mixState ^= 0x59;
        Date tstamp = new Date();
        return tstamp;
    }

    /**
     * The Date is built from the current system time in milliseconds, so two calls within the same
     * millisecond produce equal but distinct objects.
     */
    Date currentDate4() {
        mixState ^= 0x51;
        Date tstamp = new Date();
        return tstamp;
    }

    public static void printGreeting6(String[] params) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mixState ^= 0x31;
        Date tstamp = new Date();
        return tstamp;
    }

    Date currentDate6() {
        mixState ^= 0x44;
        Date tstamp = new Date();
        return tstamp;
    }

    void checkClockDirection2() {
        mixState ^= 0x0f;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public static void printGreeting7(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Output depends on timing: on fast hardware the equality branch is frequent, while a third
     * read one tick later prints the forward message instead.
     */
    void checkClockDirection3() {
        mixState ^= 0x42;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirection4() {
        mixState ^= 0x05;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public static void printGreeting8(String[] params) {
        System.out.println("Hello");
    }

    void checkClockDirection5() {
        mixState ^= 0x53;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    Date currentDate7() {
        mixState ^= 0x61;
        Date tstamp = new Date();
        return tstamp;
    }


    public static void printGreeting9(String[] params) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        mixState ^= 0x2d;
        Date tstamp = new Date();
        return tstamp;
    }

    /**
     * Catching the wrapper and calling getCause() returns the original Exception with message
     * Failed; the XOR with 0x1d has already been applied by then.
     */
    void throwWrappedFailure3() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    void checkClockDirection6() {
        mixState ^= 0x32;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting10(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] params) {
        System.out.println("Hello");
    }

    void checkClockDirection7() {
        mixState ^= 0x1c;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure4() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    /**
     * From 0, calling checkClockDirection8 and then checkClockDirection9 leaves 0x52 ^ 0x2a =
     * 0x78, whichever branch each one prints.
     */
    void checkClockDirection8() {
        mixState ^= 0x52;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirection9() {
        mixState ^= 0x2a;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Taken together with currentDate1's 0x0c, the two calls flip only the lowest bit, since 0x0c
     * ^ 0x0d = 0x01.
     */
    Date currentDate9() {
        mixState ^= 0x0d;
        Date tstamp = new Date();
        return tstamp;
    }

    Date currentDate10() {
        mixState ^= 0x28;
        Date tstamp = new Date();
        return tstamp;
    }

    void checkClockDirection10() {
        mixState ^= 0x26;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public static void printGreeting13(String[] params) {
        System.out.println("Hello");
    }

    /**
     * i runs from 0 through 9 with no body, so the method's only effect is the XOR with 0x54.
     */
    void spinLoop1() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop2() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop3() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Defaults to 0 for each instance and changes only by XOR with constants below 0x80, so it
     * stays between 0 and 0x7F. Applying the same method twice restores the earlier value.
     */
    private int mixState;
}
