/*
 * Holds instance helpers that XOR a private checksum with a fixed constant before acting, plus
 * static methods that ignore their argument and print "Hello". There is no constructor logic and
 * no Android dependency, so each new instance starts at checksum 0 and no state is shared between
 * instances. Each helper acts in one of four ways: it returns a new Date, prints one of three
 * clock-comparison messages, throws a RuntimeException wrapping a checked Exception, or runs an
 * empty ten-step loop.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Every constant here is below 128, so checksum stays in 0..127. Constants can combine to zero:
 * currentDate (55) then throwFailure (47) gives 24, and checkClock (24) brings it back to 0.
 */
public class DeadCodeHelper {private int checksum;

    Date currentDate() {
    // The toggle happens on every call, so a second call restores the checksum from before the
    // first.
    checksum ^= 55;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 47 happens before the throw, so a caller that catches the RuntimeException
     * still finds checksum changed.
     */
    void throwFailure() {
    checksum ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, and getCause().getMessage() returns
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * The first read is kept, the < test uses a second read and the == test a third. If the
     * millisecond ticks between the reads, neither test holds and the else message prints.
     */
    void checkClock() {
    checksum ^= 24;
        long clockTime = System.currentTimeMillis();
        // This can happen only if system time was moved backwards between the first two reads.
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The constant 1 flips only the lowest bit, so each call switches checksum between odd and
     * even.
     */
    void throwFailure2() {
    checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
    checksum ^= 13;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
    checksum ^= 3;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
    checksum ^= 93;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
    checksum ^= 88;
        return new Date();
    }

    void checkClock5() {
    checksum ^= 84;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
    checksum ^= 96;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
    checksum ^= 44;
        return new Date();
    }

    void throwFailure3() {
    checksum ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
    checksum ^= 28;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
    checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
    checksum ^= 11;
        return new Date();
    }

    void throwFailure5() {
    checksum ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
    checksum ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
    checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwFailure8 and throwFailure10 both use 38, so one run of each leaves checksum as it was
     * before.
     */
    void throwFailure8() {
    checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
    checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
    checksum ^= 89;
        return new Date();
    }

    void throwFailure10() {
    checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
    checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
    checksum ^= 30;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
    checksum ^= 43;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure12() {
    checksum ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock8() {
    checksum ^= 15;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
    checksum ^= 16;
        return new Date();
    }

    /**
     * The loop has no body, so nothing outside the method changes except the XOR with 61.
     */
    void idle() {
    checksum ^= 61;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle2() {
    checksum ^= 45;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle3() {
    checksum ^= 20;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle4() {
    checksum ^= 13;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    /**
     * Example: from 0, idle4 (13) then idle5 (12) leaves 1, the same result as a single
     * throwFailure2 call.
     */
    void idle5() {
    checksum ^= 12;

        for(int i = 0 ; i < 10 ; i++) ;
    }

}
