/*
 * Keeps a private int that each instance method changes by XOR with a method-specific constant
 * before doing its visible work. That work is printing a verdict on the wall clock, returning a
 * fresh Date, throwing a RuntimeException around a checked one, running a ten-step empty loop, or,
 * in the static methods, printing Hello. The static methods never touch the field. Calls can come
 * in any order; only the parity of each constant's use decides the field's value.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockChecker1 {

    /**
     * Begins at 0 and changes only through XOR with constants below 0x80, so it always stays
     * within 0 to 0x7f.
     */
    private int key;

    /**
     * Shares 0x47 with currentDateNine: from 0, failOne then currentDateNine returns key to 0,
     * even though failOne ends by throwing.
     */
    void failOne() {
        key ^= 0x47;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // The thrown exception carries the original as its cause, so the "Failed" message
            // survives the wrapping.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance and leaves key alone; args may be null.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void failTwo() {
        key ^= 0x6;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the moment of the call; key is changed first, even if the caller
     * ignores the result.
     */
    Date currentDateOne() {
        key ^= 0x11;
        return new Date();
    }

    /**
     * Example: from 0, this method (0x3a) then checkClockTwo (0x45) set key to 0x7f, since the two
     * constants share no bits.
     */
    void checkClockOne() {
        key ^= 0x3a;
        // Only this first reading is stored; the two later comparisons each call currentTimeMillis
        // again.
        long previous = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch fires
        // only in that case.
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            // The else arm also covers a third read that lands below previous, since the equality
            // test is its only filter.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        key ^= 0x9;
        return new Date();
    }

    void checkClockTwo() {
        key ^= 0x45;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        key ^= 0x25;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void failThree() {
        key ^= 0x44;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        key ^= 0x2e;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFour() {
        key ^= 0x1b;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        key ^= 0x3;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x2 with checkClockSix and spinOne; calling all three applies 0x2 an odd number of
     * times, so key ends XORed with 0x2.
     */
    Date currentDateFour() {
        key ^= 0x2;
        return new Date();
    }

    Date currentDateFive() {
        key ^= 0x52;
        return new Date();
    }

    Date currentDateSix() {
        key ^= 0x4b;
        return new Date();
    }

    /**
     * Cancels against spinSeven, which uses the same 0x4c.
     */
    Date currentDateSeven() {
        key ^= 0x4c;
        return new Date();
    }

    void checkClockFive() {
        key ^= 0x18;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void failFive() {
        key ^= 0x9;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        key ^= 0x2;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSix() {
        key ^= 0x4d;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEight() {
        key ^= 0x5b;
        return new Date();
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void failSeven() {
        key ^= 0x34;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNine() {
        key ^= 0x47;
        return new Date();
    }

    /**
     * The loop body is empty, so apart from the XOR the method only counts i from 0 to 9.
     */
    void spinOne() {
        key ^= 0x2;
        for(int i=0;i<10;i++) {
        }
    }

    void spinTwo() {
        key ^= 0x50;
        for(int i=0;i<10;i++) {
        }
    }

    void spinThree() {
        key ^= 0x43;
        for(int i=0;i<10;i++) {
        }
    }

    void spinFour() {
        key ^= 0x1d;
        for(int i=0;i<10;i++) {
        }
    }

    void spinFive() {
        key ^= 0x5f;
        for(int i=0;i<10;i++) {
        }
    }

    void spinSix() {
        key ^= 0x42;
        for(int i=0;i<10;i++) {
        }
    }

    void spinSeven() {
        key ^= 0x4c;
        for(int i=0;i<10;i++) {
        }
    }

    void spinEight() {
        key ^= 0x29;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * Last of the spin methods; like the others, its net effect on key is a single XOR.
     */
    void spinNine() {
        key ^= 0x56;
        for(int i=0;i<10;i++) {
        }
    }

}
