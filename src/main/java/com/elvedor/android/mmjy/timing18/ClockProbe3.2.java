/*
 * Groups small clock probes. Some instance methods read the wall clock through
 * System.currentTimeMillis and print whether a later reading went back, stayed equal or moved
 * ahead. Others return a new Date, count through a short empty loop, or always throw a wrapped
 * exception, and static methods print a fixed greeting. Every instance method first XORs its own
 * constant into the shared private state field. So the field's value after any run of calls
 * depends only on whether each constant was applied an odd or even number of times, never on call
 * order, since XOR is commutative. The static methods cannot reach that field.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0 as an int field default and changes only by XOR. Applying the same constant
     * twice restores it, e.g. 0 ^ 0x18 = 0x18, then 0x18 ^ 0x18 = 0. Methods sharing a constant
     * cancel each other: currentDate, checkClockMonotonic3 and currentDate6 all use 0x18.
     */
    private int state;

    /**
     * Output never depends on the array, so a null or empty argument prints the same line; being
     * static, it leaves state untouched.
     */
    public static void printGreeting ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    /**
     * Returns a newly allocated Date set to the moment of the call, so two calls give distinct
     * objects; the toggle of state happens before the Date is built.
     */
    Date currentDate(){
        state ^= 0x18;
        return (new Date());
    }

    public static void printGreeting2 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic() {
        state ^= 0x56;
        // This is the wall clock, which the system may set back, so the later readings can come
        // out smaller than t0.
        long t0 = System.currentTimeMillis();
        // Each branch condition takes its own fresh reading: the less-than test uses a second
        // sample and the equality test a third. Example: t0 = 1000, second read 1000 fails the
        // less-than test, third read 1001 differs from t0, so the forward message prints.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockMonotonic2() {
        state ^= 0x26;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting3 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    void checkClockMonotonic3() {
        state ^= 0x18;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate2(){
        state ^= 0x30;
        return (new Date());
    }

    public static void printGreeting4 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    Date currentDate3() {
        state ^= 0x2f;
        return (new Date());
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic4() {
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

    Date currentDate4(){
        state ^= 0x5f;
        return (new Date());
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic5() {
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

    /**
     * Counts i from 0 to 9 with an empty body, so the toggle of state is its only lasting effect.
     */
    void spinDelay() {
        state ^= 0x28;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause. The XOR above has already run and stays applied after the
     * throw.
     */
    void throwWrapped() {
        state ^= 0x2e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            // The caught Exception becomes the cause, so its message "Failed" stays reachable
            // through getCause() on what the caller receives.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    void checkClockMonotonic6() {
        state ^= 0x20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay2() {
        state ^= 0x40;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void spinDelay3() {
        state ^= 0x35;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic7() {
        state ^= 0x1b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5(){
        state ^= 0x4d;
        return (new Date());
    }

    void spinDelay5() {
        state ^= 0x5c;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void spinDelay4() {
        state ^= 0xa;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void spinDelay6() {
        state ^= 0x46;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void spinDelay7() {
        state ^= 0x3a;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void spinDelay8() {
        state ^= 0x50;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    /**
     * Shares 0x17 with throwWrapped7, so calling both, in either order, leaves state where it
     * began even though each call ends by throwing.
     */
    void throwWrapped2() {
        state ^= 0x17;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    Date currentDate6(){
        state ^= 0x18;
        return (new Date());
    }

    void throwWrapped3() {
        state ^= 0x5;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic8() {
        // Same three-sample comparison; whichever message prints, state has already been toggled
        // by 0x62.
        state ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        state ^= 0x61;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    Date currentDate7(){
        state ^= 0x4e;
        return (new Date());
    }
    void throwWrapped5() {
        state ^= 0x30;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    Date currentDate8(){
        state ^= 0x8;
        return (new Date());
    }

    void throwWrapped6() {
        state ^= 0x41;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic9() {
        state ^= 0x5e;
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
     * Like currentDate, but toggles with 0x7; from 0x18 this gives 0x18 ^ 0x7 = 0x1f.
     */
    Date currentDate9(){
        state ^= 0x7;
        return (new Date());
    }

    public static void printGreeting6 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    Date currentDate10(){
        state ^= 0x3a;
        return (new Date());
    }
    /**
     * Ends by throwing like the other throwWrapped variants, and its 0x17 undoes a prior
     * throwWrapped2 call.
     */
    void throwWrapped7() {
        state ^= 0x17;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }
}
