/*
 * Keeps one int state per instance. Each instance method flips it with a fixed XOR mask before its
 * fixed action: throwing a wrapped exception, printing which of three clock-reading cases held,
 * returning a fresh Date, or counting a local loop to ten. The many static printHello methods only
 * print and cannot touch state. The methods are independent, so no call order is required, and a
 * repeated mask cancels itself.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Starts at 0. Since x ^ m ^ m = x, currentDate4, currentDate2 and wrapFailure2, which all use
     * 0x1b, leave it unchanged after any two of them run.
     */
    private int state;

    /**
     * Applies its mask, then always throws a RuntimeException wrapping the checked Exception; the
     * throw does not roll back the toggle.
     */
    void wrapFailure1() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 4 flips only bit 2, so a state of 0x13 (after wrapFailure1) becomes 0x17.
     */
    Date currentDate1() {
        state ^= 4;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Declared ahead of currentDate2 and currentDate3 but behaves the same way: only the mask
     * changes, and it returns the current time as a new object.
     */
    Date currentDate4() {
        state ^= 0x1b;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x3b;
        return new Date();
    }

    /**
     * Reads t1 once and re-reads the clock for each test, so the equality branch checks a third
     * sample; with t1 = 2000, reads of 2000 and then 2001 print the forward message.
     */
    void compareClock1() {
        state ^= 0x12;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            // Happens only when the system clock was moved back between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            // Covers any third read other than t1, including one below it.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x1b;
        return new Date();
    }

    void wrapFailure2() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 0x22;
        return new Date();
    }

    void compareClock2() {
        state ^= 0x17;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 9;
        return new Date();
    }

    /**
     * Static, and the body never uses args, so any value, including null, is accepted.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 0x35;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x5b;
        return new Date();
    }

    void wrapFailure3() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void compareClock3() {
        state ^= 0x54;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void compareClock4() {
        state ^= 0x12;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 1 flips only the lowest bit, so this call changes the parity of state: an even value
     * becomes odd and vice versa.
     */
    void compareClock5() {
        state ^= 1;
        // get the current time in milliseconds
        long t1 = System.currentTimeMillis();
        // check if the current clock is before 't1', which it technically
        // shouldn't be
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        // check if the current clock is exactly the same as 't1'
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        // otherwise just print the normal message
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure4() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0xa flips bits 1 and 3; for example, 0 becomes 0xa.
     */
    void wrapFailure5() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // wrap an exception manually
            throw new RuntimeException(e);
        }
    }

    /**
     * Can be called any number of times; it prints one line each time and never changes state.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 0x49;
        return new Date();
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations with a local counter; after the loop, the state toggle is the only
     * effect left.
     */
    void spinLoop1() {
        state ^= 0x48;
        // The increment is in the body rather than the header, and it is what moves i toward 10.
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop2() {
        state ^= 0x32;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop3() {
        state ^= 0x35;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop4() {
        state ^= 0x38;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    /**
     * spinLoop5 and spinLoop6 share mask 0x42, so calling both in a row leaves state as it was.
     */
    void spinLoop5() {
        state ^= 0x42;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop6() {
        state ^= 0x42;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop7() {
        state ^= 0x21;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    void spinLoop8() {
        state ^= 0x63;
        for(int i = 0; i < 10;) {
            i++;
        }
    }

    /**
     * A state of 0x63 (after spinLoop8) becomes 0x01 here, since 0x63 ^ 0x62 = 0x01.
     */
    void spinLoop9() {
        state ^= 0x62;
        for(int i = 0; i < 10;) {
            i++;
        }
    }
}
