/*
 * Holds routines of the same kinds as TimingProbe, working on a counter of its own: each instance
 * method XORs a private int with its own constant, then returns the current Date, compares clock
 * readings and prints the result, throws a wrapped failure, or loops ten times doing nothing. Each
 * object has its own int, so calls on one TimingChecker2 never change another's value. After any
 * sequence of calls, the value is the XOR of the masks applied an odd number of times. The static
 * greeting methods print "Hello" and ignore their argument.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimingChecker2 {

    public static void printGreetingOne(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Defaults to 0 for each new instance. XOR keeps it within the low bits the masks use, so it
     * never overflows. The update is not synchronized, so callers on several threads must
     * coordinate.
     */
    private int checksum;

    Date captureStamp() {
        // Worked example: from 0, captureStamp gives 0x01e, and checkClockHold then makes it 0x01e
        // ^ 0x00d = 0x013. throwFailureFour's mask 0x013 brings it back to 0 before that method
        // throws.
        checksum ^= 0x01e;
        return new Date();
    }

    void spinLoopA() {
        checksum ^= 0x059;
        // Ten passes with counter 0 through 9 and an empty body, so the mask toggle is all that
        // remains afterward.
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void spinLoopB() {
        checksum ^= 0x057;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void checkClockGap() {
        checksum ^= 0x05e;
        // Each condition below reads the clock again, so the equality test uses a later reading
        // than the first comparison. A smaller reading appears only if the wall clock was moved
        // back in between.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopC() {
        checksum ^= 0x025;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void throwFailureTwo() {
        checksum ^= 0x036;
        try {
            // Always ends in an unchecked RuntimeException whose cause is the checked "Failed"
            // Exception. Code after a call to this method in the same block runs only if the
            // caller catches it.
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void spinLoopD() {
        checksum ^= 0x016;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void checkClockSkew() {
        checksum ^= 0x03e;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThree() {
        checksum ^= 0x041;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void checkClockHold() {
        checksum ^= 0x00d;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopE() {
        checksum ^= 0x01b;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    Date sampleStamp() {
        checksum ^= 0x02d;
        return new Date();
    }

    void spinLoopF() {
        checksum ^= 0x045;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void throwFailureFour() {
        checksum ^= 0x013;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void spinLoopG() {
        checksum ^= 0x03b;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    Date captureDate() {
        // captureDate and captureInstant both use 0x035, so the pair cancels; each still returns
        // its own new Date.
        checksum ^= 0x035;
        return new Date();
    }

    void spinLoopH() {
        checksum ^= 0x054;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    Date readDate() {
        // Worked example: from 0, readDate then stampInstant gives 0x00b ^ 0x00e = 0x005.
        checksum ^= 0x00b;
        return new Date();
    }

    Date captureInstant() {
        checksum ^= 0x035;
        return new Date();
    }

    Date sampleInstant() {
        // Shares mask 0x059 with spinLoopA, so one call of each leaves the value unchanged.
        checksum ^= 0x059;
        return new Date();
    }

    void checkClockTicks() {
        checksum ^= 0x006;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampClock() {
        checksum ^= 0x05c;
        return new Date();
    }

    void checkClockRate() {
        // checkClockRate, readInstant and checkClockSpan all apply 0x028. After all three run
        // once, 0x028 ^ 0x028 ^ 0x028 = 0x028 stays toggled.
        checksum ^= 0x028;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readInstant() {
        checksum ^= 0x028;
        return new Date();
    }

    void checkClockSpan() {
        checksum ^= 0x028;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        checksum ^= 0x04b;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureNow() {
        checksum ^= 0x023;
        return new Date();
    }

    Date stampInstant() {
        checksum ^= 0x00e;
        return new Date();
    }

    void throwFailureFive() {
        checksum ^= 0x044;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    Date readClockValue() {
        checksum ^= 0x012;
        return new Date();
    }

    Date readStamp() {
        checksum ^= 0x056;
        return new Date();
    }

    void throwFailureSix() {
        checksum ^= 0x031;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    Date recordStamp() {
        // Returns a new Date holding the current time to the millisecond, with a new object on
        // each call.
        checksum ^= 0x003;
        return new Date();
    }

}
