/*
 * Collects instance methods that each mix one constant into a private int by XOR and then perform
 * a fixed action. Most often that action is throwing a RuntimeException that wraps a checked one;
 * the rest are clock checks, Date creation and empty loops. Nine static Hello printers stand
 * alongside and cannot reach the int. Because the XOR runs before each action, even the throwing
 * methods leave their mark, and pairs of equal constants undo each other regardless of call order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

/**
 * Holds no state other than checksum, so separate instances are independent.
 */
public class FailureProbe {
    /**
     * Constants shared here include 0x58 (checkClockDrift1, currentDate1), 0x1b (checkClockDrift3,
     * currentDate5, checkClockDrift5), 0x2e (currentDate4, checkClockDrift6) and 0x5e (spinWait2,
     * spinWait8). For example, checkClockDrift3 then checkClockDrift5 leaves checksum as it was.
     */
    private int checksum;
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    /**
     * A caller that wants to continue must catch RuntimeException; the XOR with 0x64 has already
     * happened by then, so catching does not undo it.
     */
    void throwWrapped1() {
        checksum ^= 0x64;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            // Passing e as the cause keeps the original stack trace and its message "Failed"
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped2() {
        checksum ^= 0x14;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped3() {
        checksum ^= 0x1;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The three clock reads make the printed line reflect a sequence: backward if the second read
     * precedes the first, otherwise equal or forward according to what the third read shows.
     */
    void checkClockDrift1() {
        checksum ^= 0x58;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                // Printed when the third read is past the first, which needs at least one
                // millisecond to have elapsed since the first read.
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Unlike the other instance methods, this returns a value: a Date built from the clock at the
     * moment of the call.
     */
    Date currentDate1() {
        checksum ^= 0x58;
        return new Date();
    }
    void throwWrapped4() {
        checksum ^= 0x35;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped5() {
        checksum ^= 0x18;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate2() {
        checksum ^= 0x2c;
        return new Date();
    }
    void checkClockDrift2() {
        checksum ^= 0x3f;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void checkClockDrift3() {
        checksum ^= 0x1b;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date currentDate3() {
        checksum ^= 0x63;
        return new Date();
    }
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate4() {
        checksum ^= 0x2e;
        return new Date();
    }
    void throwWrapped6() {
        checksum ^= 0x32;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift4() {
        checksum ^= 0x2d;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date currentDate5() {
        checksum ^= 0x1b;
        return new Date();
    }
    void checkClockDrift5() {
        checksum ^= 0x1b;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped7() {
        checksum ^= 0x52;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift6() {
        checksum ^= 0x2e;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * From a fresh instance, throwWrapped7 (0x52) followed by this call gives 0x52 ^ 0x20 = 0x72
     * before the exception leaves.
     */
    void throwWrapped8() {
        checksum ^= 0x20;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop variable x lives only in the for header, and the body is the lone semicolon, so the
     * method's work is the XOR alone.
     */
    void spinWait1() {
        checksum ^= 0xe;
        for(int x=0; x<10; x++);
    }
    void spinWait2() {
        checksum ^= 0x5e;
        for(int x=0; x<10; x++);
    }
    void spinWait3() {
        checksum ^= 0x56;
        for(int x=0; x<10; x++);
    }
    void spinWait4() {
        checksum ^= 0x52;
        for(int x=0; x<10; x++);
    }
    void spinWait5() {
        checksum ^= 0x60;
        for(int x=0; x<10; x++);
    }
    void spinWait6() {
        checksum ^= 0x1d;
        for(int x=0; x<10; x++);
    }
    void spinWait7() {
        checksum ^= 0x2d;
        for(int x=0; x<10; x++);
    }
    void spinWait8() {
        checksum ^= 0x5e;
        for(int x=0; x<10; x++);
    }
    void spinWait9() {
        checksum ^= 0x46;
        for(int x=0; x<10; x++);
    }
    void spinWait10() {
        checksum ^= 0x4c;
        for(int x=0; x<10; x++);
    }
    void spinWait11() {
        checksum ^= 0x8;
        for(int x=0; x<10; x++);
    }
    void spinWait12() {
        // After spinWait11 (0x8) on a fresh instance, this call leaves checksum at 0x8 ^ 0x57 =
        // 0x5f.
        checksum ^= 0x57;
        for(int x=0; x<10; x++);
    }
}
