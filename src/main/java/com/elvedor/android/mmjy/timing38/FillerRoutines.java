/*
 * Groups small methods that each XOR a fixed constant into the one shared int, mixState, and then
 * do one fixed action: print a greeting, compare clock readings, build a Date, throw, or run an
 * empty loop. No method returns mixState or branches on it, and none calls another, so no call
 * order is needed. Because XOR is its own inverse, running the same method twice restores the
 * field's prior value. The static sayHello methods never touch mixState.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class FillerRoutines {

    /**
     * Ignores args entirely, so a null or empty array is accepted; its only effect is one line on
     * standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 and changes only by XOR with each method's constant; for example raiseFailure1
     * then compareClock gives 0 ^ 88 = 88, then 88 ^ 71 = 31.
     */
    private int mixState;
    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed. The XOR runs first, so mixState is already changed when the exception reaches the
     * caller.
     */
    void raiseFailure1() {
        mixState ^= 88;
        try{

            // The checked exception is caught just below and wrapped, which is why the method
            // needs no throws clause.
            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    /**
     * Reads the clock once into t, then takes a fresh reading for each test. The branches
     * therefore compare t with up to two later readings, not with one fixed value.
     */
    void compareClock() {
        mixState ^= 71;
        long t = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is taken only if the system
        // time is set back between the two reads.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Reached when the second reading still equals t, which is common because both reads
            // can fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever neither test held, including when the clock ticked between the first
            // and second test.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same shape as raiseFailure1 with constant 84, the value spinLoop, spinLoop3 and spinLoop5
     * also use, so any two of these calls cancel out on mixState.
     */
    void raiseFailure2() {
        mixState ^= 84;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure3() {
        mixState ^= 28;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    void raiseFailure4() {
        mixState ^= 8;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        mixState ^= 41;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    void raiseFailure6() {
        mixState ^= 16;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current time on every call; the XOR of 52 is applied before the
     * Date is built.
     */
    Date currentDate() {
        mixState ^= 52;
        return new Date();
    }

    Date currentDate2() {
        mixState ^= 51;
        return new Date();
    }

    Date currentDate3() {
        mixState ^= 39;
        return new Date();
    }

    /**
     * Same three-way clock comparison as compareClock, differing only in the constant 59.
     */
    void compareClock2() {
        mixState ^= 59;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure7() {
        mixState ^= 11;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    Date currentDate4() {
        mixState ^= 32;
        return new Date();
    }

    Date currentDate5() {
        mixState ^= 37;
        return new Date();
    }

    void compareClock3() {
        mixState ^= 99;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixState ^= 93;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 93, the same constant as currentDate6, so one call of each leaves mixState unchanged:
     * 93 ^ 93 = 0.
     */
    void raiseFailure8() {
        mixState ^= 93;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void compareClock4() {
        mixState ^= 62;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock5() {
        mixState ^= 91;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        mixState ^= 60;
        return new Date();
    }

    void compareClock6() {
        mixState ^= 86;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        mixState ^= 15;
        return new Date();
    }

    void compareClock7() {
        mixState ^= 33;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock8() {
        mixState ^= 5;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure9() {
        mixState ^= 67;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    /**
     * The loop body is empty and i runs from 0 to 9, so the XOR of 84 into mixState is the only
     * lasting effect.
     */
    void spinLoop() {
        mixState ^= 84;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        mixState ^= 86;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        mixState ^= 84;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop with constant 34; the spinLoop methods differ only in the value they fold
     * into mixState.
     */
    void spinLoop4() {
        mixState ^= 34;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        mixState ^= 84;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        mixState ^= 30;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        mixState ^= 13;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop helpers; XOR with 77 is its only effect, for example 0 becomes 77 and 77
     * becomes 0.
     */
    void spinLoop8() {
        mixState ^= 77;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }
}
