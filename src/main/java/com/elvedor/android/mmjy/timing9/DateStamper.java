/*
 * Keeps one private int that every instance method flips by XOR with its own fixed constant before
 * doing a small task. That task is returning a Date for the current moment, comparing clock
 * readings and printing a line, throwing an unchecked exception, or running an empty loop. The
 * static greeting methods print a fixed line and never touch that int. Call order does not matter,
 * because XOR is commutative and self-inverse, so the int depends only on whether each method ran
 * an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class DateStamper {
    /**
     * Starts at 0 for each instance; e.g. 0 ^ 0x26 ^ 0x26 = 0, so two calls of the same method
     * cancel out.
     */
    private int state;

    /**
     * args is ignored and no instance is needed; every call prints the same line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        state ^= 0x26;
        return new Date();
    }

    void checkClockDrift1() {
        state ^= 0x64;
        // The clock is read here and again inside each comparison, so the two tests below use two
        // separate later readings, not one.
        long ms = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch can run if the system time is
        // set back between reads.
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        // Same constant as checkClockDrift4, so one call of each leaves state as it was.
        state ^= 0x14;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        // 0xf flips the low four bits: state 0x26 becomes 0x29.
        state ^= 0xf;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0x30;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x45;
        return new Date();
    }

    Date currentDate6() {
        state ^= 0x28;
        return new Date();
    }

    void throwFailure1() {
        // The XOR happens before the throw, so state keeps this change although the method never
        // returns normally.
        state ^= 0x13;
        // The checked Exception is caught at once and wrapped, so callers need no throws clause;
        // getCause returns the inner exception, and the outer message is that exception's
        // toString.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state ^= 0x37;
        return new Date();
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 0x2a;
        return new Date();
    }

    void checkClockDrift2() {
        state ^= 0x32;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        state ^= 0x47;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state ^= 0x5c;
        return new Date();
    }

    void throwFailure4() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        state ^= 0x14;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        state ^= 0x46;
        return new Date();
    }

    void checkClockDrift5() {
        state ^= 0x20;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin1() {
        state ^= 0x23;
        // The loop body is empty and i exists only inside the loop, so the XOR above is this
        // method's only lasting effect.
        for (int i=0; i<10; i++) {
        }
    }

    void spin2() {
        state ^= 0x20;
        for (int i=0; i<10; i++) {
        }
    }

    void spin3() {
        state ^= 0x4f;
        for (int i=0; i<10; i++) {
        }
    }

    void spin4() {
        state ^= 0xe;
        for (int i=0; i<10; i++) {
        }
    }

    void spin5() {
        state ^= 0x43;
        for (int i=0; i<10; i++) {
        }
    }

    void spin6() {
        state ^= 0x5c;
        for (int i=0; i<10; i++) {
        }
    }

    void spin7() {
        state ^= 0x2d;
        for (int i=0; i<10; i++) {
        }
    }

    void spin8() {
        state ^= 0x41;
        for (int i=0; i<10; i++) {
        }
    }

    void spin9() {
        state ^= 0x18;
        for (int i=0; i<10; i++) {
        }
    }

    void spin10() {
        state ^= 0x1f;
        for (int i=0; i<10; i++) {
        }
    }

    void spin11() {
        state ^= 0x4a;
        for (int i=0; i<10; i++) {
        }
    }

    void spin12() {
        // 0x3d ^ 0x1f (from spin10) gives 0x22 (34), which is the value state holds after both
        // calls starting from 0.
        state ^= 0x3d;
        for (int i=0; i<10; i++) {
        }
    }

}
