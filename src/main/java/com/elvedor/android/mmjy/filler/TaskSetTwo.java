/*
 * Gives each instance a private int that every instance method XORs with a fixed mask, then does
 * one of four fixed jobs. It throws an unchecked exception wrapping a checked one, prints how the
 * clock compares with a reading taken just before, returns a fresh Date, or runs an empty ten-step
 * loop. The static methods only print Hello and need no instance. XOR order does not matter: only
 * which masks were applied an odd number of times decides the field's value, which stays between 0
 * and 127.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TaskSetTwo {

    /**
     * Zero until a method toggles it. Every mask used is below 128, so the value never leaves 0 to
     * 127.
     */
    private int state;

    void throwFailure1() {
        // Same mask as throwFailure37, so one call to each restores the earlier value. Starting
        // from 0 and then calling throwFailure6 gives 68 ^ 34 = 102.
        state = state ^ 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, since the try block can only throw. The caller receives a
            // RuntimeException whose cause is the checked exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: the argument array is never read, so null is accepted, and each call
     * prints exactly one line.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void timeCheck3(){
        // Applied before any clock reading, so the toggle happens whichever message is printed.
        state = state ^ 33;
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again instead of reusing one value. If the first read
        // matches start and the clock advances before the second read, neither the first nor the
        // second message prints. A system clock set backwards is what can make the first branch
        // true.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
        // The XOR is kept even though the method then throws. Catching the exception does not roll
        // back the state.
        state = state ^ 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        state = state ^ 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void timeCheck10(){
        state = state ^ 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure13() {
        state = state ^ 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure15() {
        state = state ^ 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new object on every call, holding the time at which it was built, so callers may
     * modify it without affecting later calls.
     */
    Date currentDate16() {
        state = state ^ 19;
        return new Date();
    }

    void throwFailure18() {
        state = state ^ 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate19() {
        state = state ^ 86;
        return new Date();
    }

    void throwFailure21() {
        state = state ^ 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate24() {
        state = state ^ 40;
        return new Date();
    }

    void timeCheck25(){
        // Shares mask 17 with throwFailure30, so calling both cancels the change: 17 ^ 17 = 0.
        state = state ^ 17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate26() {
        state = state ^ 75;
        return new Date();
    }

    Date currentDate28() {
        state = state ^ 67;
        return new Date();
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure30() {
        state = state ^ 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck32(){
        // Mask 31 flips the low five bits; from 0 the state becomes 31, and applying it again
        // returns 0.
        state = state ^ 31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure33() {
        state = state ^ 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure36() {
        state = state ^ 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure37() {
        state = state ^ 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck39(){
        state = state ^ 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void emptyLoop22(){
        // Same mask, 45, as emptyLoop23, so calling these two back to back leaves state unchanged.
        state = state ^ 45;
        // The semicolon ends the statement, so the loop has an empty body. The counter goes from 0
        // to 9, exits at 10 and is then out of scope.
        for (int red = 0; red < 10; red++);
    }

    void emptyLoop38(){
        state = state ^ 11;
        for (int blue = 0; blue < 10; blue++);
    }

    void emptyLoop34(){
        state = state ^ 59;
        for (int gray = 0; gray < 10; gray++);
    }

    void emptyLoop23(){
        state = state ^ 45;
        for (int gray = 0; gray < 10; gray++);
    }

    void emptyLoop0(){
        // Mask 76 from state 0 gives 76. A later emptyLoop38 with mask 11 gives 76 ^ 11 = 71.
        state = state ^ 76;
        for (int red = 0; red < 10; red++);
    }

    void emptyLoop20(){
        state = state ^ 81;
        for (int gray = 0; gray < 10; gray++);
    }

    void emptyLoop17(){
        state = state ^ 94;
        for (int gray = 0; gray < 10; gray++);
    }

    void emptyLoop27(){
        state = state ^ 89;
        for (int gray = 0; gray < 10; gray++);
    }

    void emptyLoop31(){
        state = state ^ 56;
        for (int blue = 0; blue < 10; blue++);
    }
}
