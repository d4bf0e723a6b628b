/*
 * Supplies the same family of probes as its sibling classes. There are clock checks that compare
 * successive System.currentTimeMillis readings and print one of three messages, Date factories,
 * ten-step empty loops, methods that always throw a wrapped exception, and static greeting
 * printers. Each instance method XORs a method-specific constant into the private state field
 * before its real work, and only those XOR steps write the field. Instances therefore share no
 * data with each other or with the static methods, and the methods can run in any order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockSampler {
    /**
     * Changed only by XOR, so its value depends on the set of constants applied an odd number of
     * times. Example: spinDelay then spinDelay6 from 0 gives 0x2f ^ 0x30 = 0x1f. Pairs with equal
     * constants cancel: spinDelay2 and spinDelay7 (0x22), throwWrapped2 and checkClockMonotonic8
     * (0x29), throwWrapped4 and checkClockMonotonic6 (0x4c).
     */
    private int state;
    /**
     * Runs ten empty iterations, i = 0 through 9; apart from elapsed time, the state toggle is the
     * only effect.
     */
    void spinDelay() {
        state ^= 0x2f;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void spinDelay6() {
        state ^= 0x30;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    /**
     * Always exits by throwing a RuntimeException whose cause is the checked Exception made just
     * above, so no caller sees a normal return. The state change is kept.
     */
    void throwWrapped() {
        state ^= 0x2;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    /**
     * Static and independent of its argument: null, empty or any array prints "Hello" once.
     */
    public static void printGreeting ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    public static void printGreeting5 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic() {
        state ^= 0x42;
        // t0 is the reference sample; the wall clock can be adjusted backwards, so later samples
        // are not guaranteed to be larger.
        long t0 = System.currentTimeMillis();
        // The less-than test and the equality test each call currentTimeMillis again. Example: t0
        // = 5000, second read 5000, third read 5000 prints "Time stood still!", which happens when
        // all three reads fall in one millisecond tick.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        state ^= 0x3c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    /**
     * Its 0x22 equals spinDelay7's, so one call of each leaves state unchanged.
     */
    void spinDelay2() {
        state ^= 0x22;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void spinDelay7() {
        state ^= 0x22;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    public static void printGreeting6 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    void throwWrapped6() {
        state ^= 0x1c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic2() {
        state ^= 0x23;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    /**
     * Each call allocates a fresh Date for the current instant; callers may change the returned
     * object without affecting later calls.
     */
    Date currentDate(){
        state ^= 0x38;
        return (new Date());
    }

    void spinDelay3() {
        state ^= 0x24;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    void spinDelay8() {
        state ^= 0x57;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    public static void printGreeting2 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    public static void printGreeting7 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    Date currentDate2(){
        state ^= 0x36;
        return (new Date());
    }

    void checkClockMonotonic3() {
        state ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic4() {
        state ^= 0xa;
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
    void checkClockMonotonic5() {
        state ^= 0x28;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3(){
        state ^= 0x2e;
        return (new Date());
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic6() {
        state ^= 0x4c;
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
        state ^= 0x13;
        return (new Date());
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic7() {
        state ^= 0x17;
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
     * Toggles with 0x29 before throwing; a later checkClockMonotonic8 call applies 0x29 again and
     * restores the prior value.
     */
    void throwWrapped2() {
        state ^= 0x29;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    public static void printGreeting8 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic8() {
        state ^= 0x29;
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
        state ^= 0xf;
        return (new Date());
    }

    public static void printGreeting3 ( String[] greetees ) {
        System.out.println( "Hello" );
    }

    Date currentDate6(){
        state ^= 0x48;
        return (new Date());
    }
    /**
     * Catching and rethrowing unchecked lets this void method declare no checked exception while
     * still failing on every call.
     */
    void throwWrapped3() {
        state ^= 0x5;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic9() {
        state ^= 0x58;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting9 ( String[] greetees ) {
        System.out.println( "Hello" );
    }
    void throwWrapped7() {
        state ^= 0x3d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    // test of currentTimeMillis monotonicity
    void checkClockMonotonic10() {
        // Example of the first branch: t0 = 5000, then the clock is set back and the second read
        // returns 4990, so 4990 < 5000 and the time-travelling message prints.
        state ^= 0x61;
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
     * Shares 0x4c with checkClockMonotonic6, so the pair cancels in state whichever runs first.
     */
    void throwWrapped4() {
        state ^= 0x4c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    void spinDelay4() {
        state ^= 0x43;
        for (int i = 0; i < 10 ; ++i)
            ;
    }

    /**
     * Final loop variant, ten empty passes; it differs from the others only in the constant 0x5f
     * XORed into state.
     */
    void spinDelay5() {
        state ^= 0x5f;
        for (int i = 0; i < 10 ; ++i)
            ;
    }
}
