/*
 * Groups small instance methods that each first flip bits of one shared int field by XOR with
 * their own constant and then do one fixed action: compare clock readings and print which way time
 * moved, build a Date for now, throw a wrapped exception, or count through an empty loop. That
 * field is the only state the instance methods share. Because XOR is order-free and undoes itself,
 * its value depends only on which methods ran an odd number of times, not on their order. The
 * static greeting methods touch no state, and no method needs to run before another.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

/**
 * Instances start with checksum at 0, since Java zeroes int fields, so the first XOR leaves
 * exactly that method's constant.
 */
public class TimeProbe {
    /**
     * Running XOR of every constant applied so far; for example checkClockDrift1 then
     * throwWrapped1 leaves 0x41 ^ 0x1a = 0x5b, and calling checkClockDrift1 again gives 0x1a. The
     * ^= is a separate read and write with no lock, so concurrent calls on one instance can lose
     * an update.
     */
    private int checksum;
    /**
     * Static, so it cannot reach checksum; args is never read, so null or an empty array both just
     * print the line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints one of three lines from three separate clock reads; the checksum update comes first,
     * so it holds whichever branch runs.
     */
    void checkClockDrift1() {
        checksum ^= 0x41;
        // System.currentTimeMillis follows the wall clock, which can be set back, so a later read
        // may be smaller and the first branch can run.
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            // This reads the clock a third time, so the equality test does not use the reading
            // that failed the < test: if the millisecond ticks between them, the else branch
            // prints even though the earlier read was equal.
            if( System.currentTimeMillis() == date ) {
                // With millisecond resolution, reads taken microseconds apart usually match, so
                // this is the common outcome.
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void throwWrapped1() {
        checksum ^= 0x1a;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause; the caller reaches the original through getCause(), whose message is
            // "Failed". The checksum change made before the try stays in place.
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift2() {
        // 0x42 is also used by spinWait5 and spinWait8, so any two of these three calls cancel
        // each other out in checksum.
        checksum ^= 0x42;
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
        checksum ^= 0x46;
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
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift4() {
        checksum ^= 0x9;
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
    void throwWrapped2() {
        checksum ^= 0x1d;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped3() {
        checksum ^= 0x30;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date for the moment of the call, at millisecond precision; each call yields a
     * separate object, so a caller may change it without affecting later results.
     */
    Date currentDate1() {
        checksum ^= 0x45;
        return new Date();
    }
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped4() {
        checksum ^= 0x31;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped5() {
        checksum ^= 0xe;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped6() {
        checksum ^= 0x34;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift5() {
        checksum ^= 0x33;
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
    void checkClockDrift6() {
        checksum ^= 0x27;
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
    void checkClockDrift7() {
        // 0xe matches throwWrapped5, so calling both leaves checksum unchanged.
        checksum ^= 0xe;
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
    Date currentDate2() {
        checksum ^= 0x19;
        return new Date();
    }
    Date currentDate3() {
        checksum ^= 0x11;
        return new Date();
    }
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift8() {
        checksum ^= 0x8;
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
    Date currentDate4() {
        checksum ^= 0x62;
        return new Date();
    }
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift9() {
        checksum ^= 0x5e;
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
    void checkClockDrift10() {
        checksum ^= 0x51;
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
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate5() {
        checksum ^= 0x54;
        return new Date();
    }
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped7() {
        checksum ^= 0x58;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped8() {
        checksum ^= 0x1c;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop has an empty body, so its only visible effect is the checksum update; ten
     * iterations of an int counter cannot overflow.
     */
    void spinWait1() {
        checksum ^= 0xf;
        for(int x=0; x<10; x++);
    }
    void spinWait2() {
        checksum ^= 0x32;
        for(int x=0; x<10; x++);
    }
    void spinWait3() {
        checksum ^= 0x22;
        for(int x=0; x<10; x++);
    }
    void spinWait4() {
        checksum ^= 0x2d;
        for(int x=0; x<10; x++);
    }
    void spinWait5() {
        checksum ^= 0x42;
        for(int x=0; x<10; x++);
    }
    void spinWait6() {
        checksum ^= 0x23;
        for(int x=0; x<10; x++);
    }
    void spinWait7() {
        checksum ^= 0x3c;
        for(int x=0; x<10; x++);
    }
    void spinWait8() {
        checksum ^= 0x42;
        for(int x=0; x<10; x++);
    }
    void spinWait9() {
        // From 0, spinWait1 (0xf) then this method (0x44) leaves 0x4b, and calling this method
        // again brings it back to 0xf.
        checksum ^= 0x44;
        for(int x=0; x<10; x++);
    }
}
