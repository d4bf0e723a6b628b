/*
 * Groups standalone helpers that share an int field, checksum, with no Android dependency. Every
 * instance method changes checksum with XOR before doing its work. That work is one of four
 * things: returning a fresh Date, comparing three reads of System.currentTimeMillis and printing
 * the result, always throwing a RuntimeException that wraps a checked Exception, or looping ten
 * times with an empty body. The static print methods take a String array they never read and write
 * "Hello" to standard output. No method depends on another, so callers may use them in any order,
 * and the checksum outcome is the same either way.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimingProbe2 {
    /**
     * Begins at 0. XOR cancels pairs: checkTick and faultJob both use 16, so calling each once
     * leaves checksum where it was.
     */
    private int checksum;
    /**
     * This method never returns normally. The checked Exception "Failed" becomes the cause of a
     * RuntimeException, which leaves without a throws clause. The XOR of 40 is applied before the
     * throw and stays.
     */
    void failJob() {
        checksum ^= 40;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new mutable Date for the current time on each call, after applying 87 to checksum.
     */
    Date stampOne() {
        checksum ^= 87;
        return new Date();
    }

    /**
     * Ignores args and prints "Hello" once. It changes no instance state, so it can be called
     * without an instance.
     */
    public static void printAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printFirst(String[] args) {
        System.out.println("Hello");
    }

    void throwJob() {
        checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSecond(String[] args) {
        System.out.println("Hello");
    }

    void raiseJob() {
        checksum ^= 70;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTwo() {
        checksum ^= 50;
        return new Date();
    }

    void crashJob() {
        checksum ^= 35;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorJob() {
        checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampThree() {
        checksum ^= 39;
        return new Date();
    }

    /**
     * The first test can succeed only if the wall clock jumps backwards between the start read and
     * the next read. The second test reads the clock again, so with start = 500 a read of 500
     * followed by a read of 501 prints "Ok, time still moving forward".
     */
    void checkTick() {
        checksum ^= 16;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortJob() {
        checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read pattern as checkTick, with constant 85. Running both changes checksum by 16
     * ^ 85 = 69.
     */
    void checkTock() {
        checksum ^= 85;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTick() {
        checksum ^= 46;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explodeJob() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 99 is also used by auditTick, so the two calls together leave checksum
     * unchanged.
     */
    Date dateDelta() {
        checksum ^= 99;
        return new Date();
    }

    /**
     * Same throw as failJob. Its constant 16 matches checkTick, so the checksum effects of the two
     * calls cancel.
     */
    void faultJob() {
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchTick() {
        checksum ^= 57;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTick() {
        checksum ^= 50;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateEpsilon() {
        checksum ^= 29;
        return new Date();
    }

    Date dateZeta() {
        checksum ^= 80;
        return new Date();
    }

    public static void printThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as checkTick, with constant 30. raiseOnce uses 30 too, so those two
     * calls cancel each other in checksum.
     */
    void scanTick() {
        checksum ^= 30;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as failJob. The unchecked RuntimeException reaches callers with the
     * original Exception as its cause.
     */
    void failOnce() {
        checksum ^= 60;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateEta() {
        checksum ^= 20;
        return new Date();
    }

    void throwOnce() {
        checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFourth(String[] args) {
        System.out.println("Hello");
    }

    void raiseOnce() {
        checksum ^= 30;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 32 and returns a new Date. Each result is a separate object.
     */
    Date dateTheta() {
        checksum ^= 32;
        return new Date();
    }

    void monitorTick() {
        checksum ^= 3;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateIota() {
        checksum ^= 41;
        return new Date();
    }

    /**
     * Same clock comparison, with constant 99. The result depends on whether the three reads fall
     * in the same millisecond.
     */
    void auditTick() {
        checksum ^= 99;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop runs ten times. The only lasting effect is the XOR of 65 into checksum.
     */
    void spinA() {
        checksum ^= 65;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        checksum ^= 77;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        checksum ^= 50;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop helpers. spinA through spinD together change checksum by 65 ^ 77 ^ 50 ^ 59
     * in any order of calls.
     */
    void spinD() {
        checksum ^= 59;
        for(int i = 0; i < 10; i++) {
        }
    }
}
