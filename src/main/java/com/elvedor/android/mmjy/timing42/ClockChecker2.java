/*
 * Holds an int field that every instance method flips with XOR against its own fixed constant.
 * Around that, the methods report on the system clock, return the current Date, throw a wrapped
 * exception or run an empty loop. No method takes input or returns the field, so callers see only
 * console output, a returned Date or a thrown RuntimeException. XOR is its own inverse and does
 * not depend on order, so the field's value after any run of calls depends only on which constants
 * were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockChecker2 {

    /**
     * Starts at 0, the int default, and is written only by the XOR steps below; every constant
     * here is below 0x80, so the value always stays between 0 and 0x7f.
     */
    private int mask;

    /**
     * Static and independent of mask; args is ignored, so a null or empty array still just prints
     * Hello.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Example: from 0, this method (0x57) then checkClockTwo (0xe) leave mask at 0x59, and a later
     * failOne (0x57 again) cancels the first step, leaving 0xe.
     */
    void checkClockOne() {
        mask ^= 0x57;
        // Each comparison below makes its own currentTimeMillis read, so the three reads can
        // differ; only this first one is kept.
        long previous = System.currentTimeMillis();
        // True only if the wall clock was set back between the first two reads, because
        // currentTimeMillis is not monotonic.
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the second read is not below previous and the third differs from it, so
            // a clock set back between the second and third reads is also reported here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        mask ^= 0xe;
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

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the mask change stays in effect even though the caller
     * gets an exception.
     */
    void failOne() {
        mask ^= 0x57;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // Wrapping lets the method skip a throws clause; the checked Exception becomes the
            // cause, so its message stays reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the time of that call, so callers never share a returned
     * instance.
     */
    Date currentDateOne() {
        mask ^= 0xf;
        return new Date();
    }

    void failTwo() {
        mask ^= 0x4e;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        mask ^= 0x50;
        return new Date();
    }

    Date currentDateThree() {
        mask ^= 0x51;
        return new Date();
    }

    void failThree() {
        mask ^= 0x59;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour() {
        mask ^= 0x3d;
        return new Date();
    }

    void failFour() {
        mask ^= 0x41;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        // Uses the same constant as checkClockTwo, so one call to each, in either order, leaves
        // mask unchanged.
        mask ^= 0xe;
        return new Date();
    }

    void failFive() {
        mask ^= 0x3e;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        mask ^= 0x2;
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

    void checkClockFour() {
        mask ^= 0x28;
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
        mask ^= 0x13;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        mask ^= 0x5f;
        return new Date();
    }

    Date currentDateSeven() {
        mask ^= 0x3a;
        return new Date();
    }

    Date currentDateEight() {
        mask ^= 0x34;
        return new Date();
    }

    Date currentDateNine() {
        mask ^= 0x26;
        return new Date();
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTen() {
        mask ^= 0x31;
        return new Date();
    }

    Date currentDateEleven() {
        mask ^= 0x5c;
        return new Date();
    }

    void failSeven() {
        mask ^= 0x46;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations; the XOR is the only lasting effect.
     */
    void spinOne() {
        mask ^= 0x1f;
        for(int i=0;i<10;i++) {
        }
    }

    void spinTwo() {
        mask ^= 0xa;
        for(int i=0;i<10;i++) {
        }
    }

    void spinThree() {
        mask ^= 0x3b;
        for(int i=0;i<10;i++) {
        }
    }

    void spinFour() {
        mask ^= 0x2a;
        for(int i=0;i<10;i++) {
        }
    }

    void spinFive() {
        mask ^= 0x25;
        for(int i=0;i<10;i++) {
        }
    }

    void spinSix() {
        mask ^= 0x3b;
        for(int i=0;i<10;i++) {
        }
    }

    void spinSeven() {
        mask ^= 0xf;
        for(int i=0;i<10;i++) {
        }
    }

    void spinEight() {
        mask ^= 0x2c;
        for(int i=0;i<10;i++) {
        }
    }

    void spinNine() {
        mask ^= 0x21;
        for(int i=0;i<10;i++) {
        }
    }

}
