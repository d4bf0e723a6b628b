/*
 * Holds an int seed that every instance method XORs with its own constant before acting. Each
 * method then returns a new Date, compares wall-clock readings and prints one of three messages,
 * throws a wrapped RuntimeException, or runs an empty ten-step loop. The toggles are self-inverse
 * and order-free, so the seed after a sequence of calls depends only on which constants were
 * applied an odd number of times. The static say methods print Hello and use neither the seed nor
 * their array argument.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class DateProbe2 {
    /**
     * Never assigned directly: it starts at 0 and holds the combined XOR toggles of all instance
     * calls made on this object.
     */
    private int seed;

    Date dateStamp() {
        int index = 0x00000060;
        // Example: starting from 0, dateStamp leaves 0x60; dateStamp then dateSnapshot leaves 0x60
        // ^ 0x56 = 0x36.
        seed ^= index;
        return new Date();
    }

    Date dateSnapshot() {
        int index = 0x00000056;
        seed ^= index;
        return new Date();
    }

    void raiseFault() {
        int index = 0x00000064;
        // 0x64 is also used by checkClockOne, so raiseFault, caught by the caller, followed by
        // checkClockOne leaves the seed where it began, even though raiseFault exits by throwing.
        seed ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Always thrown: wraps the locally thrown checked Exception so callers see an
            // unchecked RuntimeException whose getCause() carries the message Failed.
            throw new RuntimeException(cause);
        }
    }

    void faultRelay() {
        int index = 0x0000005B;
        seed ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date dateValue() {
        int index = 0x00000042;
        seed ^= index;
        return new Date();
    }

    void faultWrap() {
        int index = 0x0000000E;
        seed ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockOne() {
        int index = 0x00000064;
        seed ^= index;
        // First clock reading; the two tests below each take their own newer reading, so a call
        // makes up to three reads.
        long timeMillis = System.currentTimeMillis();
        // True only if the wall clock was set back between the first two reads; currentTimeMillis
        // can jump either way when system time is adjusted.
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        int index = 0x00000058;
        // checkClockTwo and checkClockSix share 0x58, so calling both once has no net effect on
        // the seed.
        seed ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        int index = 0x0000000A;
        seed ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        int index = 0x0000005D;
        seed ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        int index = 0x00000053;
        // Same constant as dateInstant; one call to each cancels out.
        seed ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorWrap() {
        int index = 0x0000004B;
        seed ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockSix() {
        int index = 0x00000058;
        seed ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorChain() {
        int index = 0x0000004E;
        seed ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockSeven() {
        int index = 0x00000039;
        seed ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateReading() {
        int index = 0x00000027;
        seed ^= index;
        // Each call returns a distinct new Date stamped at allocation; repeated calls within one
        // millisecond give equal but separate objects.
        return new Date();
    }

    void faultChain() {
        int index = 0x0000003A;
        seed ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void faultRaise() {
        int index = 0x0000000D;
        seed ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date dateInstant() {
        int index = 0x00000053;
        seed ^= index;
        return new Date();
    }

    Date dateMoment() {
        int index = 0x00000047;
        seed ^= index;
        return new Date();
    }

    void checkClockEight() {
        int index = 0x00000019;
        seed ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        int index = 0x00000002;
        seed ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLater() {
        // Shares 0x62 with faultPass, as dateSample shares 0x3C with faultNest, so each such pair
        // of calls restores the seed.
        int index = 0x00000062;
        seed ^= index;
        return new Date();
    }

    void checkClockTen() {
        int index = 0x00000018;
        seed ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultNest() {
        int index = 0x0000003C;
        seed ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date dateSample() {
        int index = 0x0000003C;
        seed ^= index;
        return new Date();
    }

    void faultPass() {
        int index = 0x00000062;
        seed ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date dateRead() {
        int index = 0x0000004C;
        seed ^= index;
        return new Date();
    }

    Date dateGrab() {
        int index = 0x00000032;
        seed ^= index;
        return new Date();
    }

    void spinOne() {
        int index = 0x00000048;
        seed ^= index;
        // Empty body: the ten increments do no work, so the method's only lasting effect is the
        // seed toggle above.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTwo() {
        int index = 0x00000015;
        seed ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Static, so it never reads the seed; the array is not dereferenced, so null is accepted and
     * the printed line is always Hello.
     */
    public static void sayHi(String[] e) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] e) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] e) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] e) {
        System.out.println("Hello");
    }

    public static void sayBye(String[] e) {
        System.out.println("Hello");
    }

    public static void sayHallo(String[] e) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] e) {
        System.out.println("Hello");
    }

    public static void sayYo(String[] e) {
        System.out.println("Hello");
    }

    /**
     * Output is the same Hello line as every other say method in this class, regardless of the
     * argument.
     */
    public static void sayHiAgain(String[] e) {
        System.out.println("Hello");
    }
}
