/*
 * Holds another set of clock probes sharing one private state field. Each instance method XORs its
 * own constant into that field first, then reads the wall clock, builds a Date, runs a ten-step
 * empty loop or throws. The clock checks compare a first System.currentTimeMillis sample, named t0
 * in some methods and t1 in others with identical logic, against later samples and print one of
 * three messages. The throwers always wrap a checked Exception in a RuntimeException, so every
 * call to them ends abruptly. The static greeting methods run independently of any instance.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockWatcher {

    /**
     * XOR-only updates make order irrelevant and let equal constants cancel. Examples:
     * throwWrapped2 and checkClockMonotonic6 both use 0x2; checkClockMonotonic8 and
     * checkClockMonotonic11 both use 0x5f, so from any value v, v ^ 0x5f ^ 0x5f = v.
     */
    private int state;

    /**
     * Prints one fixed line whatever array is passed, including null, and touches no instance
     * data.
     */
    public static void printGreeting ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    /**
     * Toggles state by 0x3, then returns a new Date for the current instant, so each caller owns
     * its own object.
     */
    Date currentDate(){
        state ^= 0x3;
        return (new Date());
    }

    /**
     * The checked Exception is thrown and caught inside the method, then rethrown unchecked with
     * it as the cause, so this method never returns normally and needs no throws clause.
     */
    void throwWrapped() {
        state ^= 0x34;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    Date currentDate2(){
        state ^= 0x63;
        return (new Date());
    }
    void throwWrapped3() {
        state ^= 0x40;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    void checkClockMonotonic2() {
        state ^= 0x52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        state ^= 0x47;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    public static void printGreeting4 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic4() {
        state ^= 0xf;
        // Named t1 here rather than t0, but it plays the same role as the reference sample in the
        // other checks.
        long t1 = System.currentTimeMillis();
        // Every condition takes a new sample. Example: t1 = 2000, second read 2000 is not smaller,
        // third read 2000 equals t1, so "Time stood still!" prints.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4(){
        state ^= 0x4e;
        return (new Date());
    }

    /**
     * Same three-sample logic as checkClockMonotonic4, toggling state with 0x20 first.
     */
    void checkClockMonotonic5() {
        state ^= 0x20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * State keeps the 0x1f toggle even though the method then throws; a try/finally in a caller
     * would see the updated field.
     */
    void throwWrapped8() {
        state ^= 0x1f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    void checkClockMonotonic6() {
        state ^= 0x2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic7() {
        state ^= 0xc;
        // If the clock is stepped back between the first and second reads, the second read is
        // smaller and the time-travelling branch wins before equality is tested.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3(){
        state ^= 0x55;
        return (new Date());
    }

    void throwWrapped7() {
        state ^= 0x2f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    public static void printGreeting2 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic8() {
        state ^= 0x5f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic9() {
        state ^= 0x1a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 0x2 matches checkClockMonotonic6, so calling both restores state even though this one
     * throws.
     */
    void throwWrapped2() {
        state ^= 0x2;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    public static void printGreeting3 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    void throwWrapped6() {
        state ^= 0x23;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic10() {
        state ^= 0x15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations (i = 0..9); the loop bound never changes, so it always terminates.
     */
    void spinDelay() {
        state ^= 0x46;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic11() {
        // Applies 0x5f, the same constant as checkClockMonotonic8, so running both cancels their
        // effect on state.
        state ^= 0x5f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay3() {
        state ^= 0x21;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void spinDelay7() {
        state ^= 0x25;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    /**
     * Like the other throwWrapped variants: the wrapped Exception carries the message "Failed" as
     * the cause of the unchecked throw.
     */
    void throwWrapped9() {
        state ^= 0x1c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    void spinDelay2() {
        state ^= 0x49;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void throwWrapped4() {
        state ^= 0x2e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    void spinDelay9() {
        state ^= 0x41;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    public static void printGreeting5 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    public static void printGreeting6 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    void spinDelay10() {
        state ^= 0x3a;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic3() {
        state ^= 0x34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic() {
        // Reference sample for the comparisons below; the reading is wall-clock time, so the three
        // outcomes are all reachable.
        state ^= 0x1f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay4() {
        state ^= 0x57;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void spinDelay6() {
        state ^= 0x5d;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void spinDelay5() {
        state ^= 0x36;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    /**
     * Last loop variant; it differs from the others only in toggling state with 0x44.
     */
    void spinDelay8() {
        state ^= 0x44;
        for (int i = 0; i < 10 ; ++i)
            ;
    }
}
