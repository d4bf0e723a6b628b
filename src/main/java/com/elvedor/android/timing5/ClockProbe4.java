/*
 * Groups small clock and exception probes on one instance, and every instance method first XORs
 * its own fixed constant into the shared mask field. The clock checks compare repeated reads of
 * System.currentTimeMillis and print one of three lines. The date getters return a fresh Date, and
 * the failure methods always end in an unchecked exception. The spin methods run an empty loop,
 * and the static greet methods only print. No method calls another, so any call order works.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe4
{
    /**
     * Each instance method flips bits here with XOR, which is its own inverse, so calling a method
     * twice restores the old value: 0 ^ 32 = 32 after spin1, and 32 ^ 32 = 0 after a second spin1.
     * It starts at 0 and cannot overflow, because XOR only flips bits.
     */
    private int mask;
    void spin1() {
        mask ^= 32;
        // The loop body is empty, so the mask toggle above is the method's only lasting effect.
        for(int i=0; i<10; ++i) {}
    }
    void checkClockDrift2()  {
        mask ^= 12;
        // Only start is kept, and each condition below calls the clock again, so up to three
        // separate reads decide which message prints.
        long start = System.currentTimeMillis();
        // Wall-clock time can go backwards when the system clock is adjusted, and that is the only
        // way this branch runs.
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, and ignores args; the JVM launches only a method named main, so this matching
     * signature is not an entry point.
     */
    public static void greet2(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate2() {
        mask ^= 71;
        // Each call builds a new mutable Date set to the current millisecond, so callers may
        // change it without affecting later results.
        return new Date();
    }
    void checkClockDrift1()  {
        mask ^= 80;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate1() {
        mask ^= 57;
        return new Date();
    }
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure1() {
        mask ^= 22;
        // The checked Exception is caught at once and wrapped, so no throws clause is needed. The
        // method always throws a RuntimeException whose cause carries the message Failed, after
        // the mask toggle has already happened.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    void spin3() {
        mask ^= 21;
        for(int i=0; i<10; ++i) {}
    }
    void raiseFailure2() {
        mask ^= 83;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    Date currentDate5() {
        mask ^= 84;
        return new Date();
    }
    Date currentDate3() {
        mask ^= 3;
        return new Date();
    }
    void spin2() {
        mask ^= 64;
        for(int i=0; i<10; ++i) {}
    }
    Date currentDate4() {
        mask ^= 100;
        return new Date();
    }
    public static void greet4(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure6() {
        mask ^= 99;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    public static void greet3(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure3() {
        mask ^= 22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    void spin4() {
        mask ^= 77;
        for(int i=0; i<10; ++i) {}
    }
    Date currentDate7() {
        mask ^= 56;
        return new Date();
    }
    void checkClockDrift4()  {
        mask ^= 88;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate8() {
        mask ^= 91;
        return new Date();
    }
    void spin5() {
        mask ^= 89;
        for(int i=0; i<10; ++i) {}
    }
    void checkClockDrift3()  {
        mask ^= 86;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spin6() {
        mask ^= 90;
        for(int i=0; i<10; ++i) {}
    }
    void spin7() {
        mask ^= 9;
        for(int i=0; i<10; ++i) {}
    }
    Date currentDate6() {
        mask ^= 34;
        return new Date();
    }
    void spin8() {
        mask ^= 26;
        for(int i=0; i<10; ++i) {}
    }
    void raiseFailure4() {
        mask ^= 39;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    public static void greet6(String[] args) {
        System.out.println("Hello");
    }
    public static void greet7(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure7() {
        mask ^= 8;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    public static void greet5(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift5()  {
        mask ^= 75;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure5() {
        mask ^= 63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    public static void greet8(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure9() {
        // Uses the same constant as raiseFailure4, so running both and catching each exception
        // leaves mask unchanged: 39 ^ 39 = 0.
        mask ^= 39;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    void raiseFailure8() {
        mask ^= 74;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    Date currentDate10() {
        mask ^= 77;
        return new Date();
    }
    Date currentDate9() {
        mask ^= 43;
        return new Date();
    }

}
